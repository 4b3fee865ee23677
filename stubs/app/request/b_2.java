// Stand-in for the HTTP request library's network: the served package's basic network over the HTTP stack h.
package app.request;

import com.android.volley.toolbox.BasicNetwork;

public class b_2 extends BasicNetwork {

    public b_2(h stack) {
        super(stack);
    }
}
