/* Stand-in for the B4A StringFunctions library (adr.stringfunctions): the length and ends of a string. */
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    public long _len(String text) {
        return text.length();
    }

    /** The first count characters (all of them when count is larger). */
    public String _left(String text, long count) {
        return text.substring(0, (int) Math.max(0, Math.min(count, text.length())));
    }

    /** The last count characters (all of them when count is larger). */
    public String _right(String text, long count) {
        return text.substring(text.length() - (int) Math.max(0, Math.min(count, text.length())));
    }
}
