/*
 * HurlStack subclass used as the HTTP transport for the shared queue.
 */
package qi.mnav.volley;

import com.android.volley.toolbox.HurlStack;

public class VolleyHttpStack extends HurlStack {


    public VolleyHttpStack() {
        super();
    }

}
