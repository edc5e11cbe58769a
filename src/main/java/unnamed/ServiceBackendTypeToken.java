package unnamed;

import java.util.HashMap;

/** The type of the JSON map kept under a string setting. */
public class ServiceBackendTypeToken extends JsonTypeToken<HashMap<String, String>> {
}
