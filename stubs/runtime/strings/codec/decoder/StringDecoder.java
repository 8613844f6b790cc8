package runtime.strings.codec.decoder;

/**
 * Stand-in for the runtime that hides the app's strings. It decodes nothing: the text comes back
 * as it is given.
 */
public final class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
