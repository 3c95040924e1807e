/*
 * Stand-in for the Facebook SDK's Graph response (shortened to c.b.t in this source): the error
 * (c_4, null on success) and the JSON body (b) that the error-report upload reads.
 */
package c.b;

import org.json.JSONObject;

public final class t {
    public final JSONObject b;
    public final String c_4;

    public t(JSONObject body, String error) {
        this.b = body;
        this.c_4 = error;
    }
}
