/*
 * Callback pair for a Retrofit call: the parsed result, or the failure.
 */
package com.norvetia.traffic;

import retrofit2.Call;

public interface ApiResponseInterface<T> {
    public void onResponse(Call<T> call, T response);
    public void onFailure(Call<T> call, Throwable t);
}
