// Stand-in for the remote config SDK's ConfigContainer: key/value configs and when they were fetched.
package t9;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class f {

    /** The fetch time given to the in-app defaults. */
    public static final Date f = new Date(0L);

    public final JSONObject a;
    public final Date b;
    public final JSONArray c;
    public final JSONObject d;

    /** Keeps its own copy of the configs, so later changes to the argument do not leak in. */
    public f(JSONObject configs, Date fetchTime, JSONArray abt, JSONObject personalization) throws JSONException {
        this.a = new JSONObject(configs.toString());
        this.b = fetchTime;
        this.c = abt;
        this.d = personalization;
    }
}
