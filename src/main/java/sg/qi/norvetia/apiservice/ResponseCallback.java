package sg.qi.norvetia.apiservice;

import retrofit2.Call;

/**
 * Result of an ApiService request: the parsed body of a successful reply, or the failure.
 */
public interface ResponseCallback<T> {
    /**
     * response is the parsed body, which can be null on an empty 2xx reply.
     */
    void onResponse(Call<T> call, T response);

    void onFailure(Call<T> call, Throwable t);
}
