// Stand-in for the B4A StringFunctions library: the text functions the code calls.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    /** The first count characters of text. */
    public String _left(String text, long count) {
        return text.substring(0, (int) Math.min(Math.max(count, 0), text.length()));
    }

    /** The last count characters of text. */
    public String _right(String text, long count) {
        return text.substring(text.length() - (int) Math.min(Math.max(count, 0), text.length()));
    }

    /** length characters of text from start, counted from 1 (Mid). */
    public String _vvvv5(String text, int start, int length) {
        int from = Math.min(Math.max(start - 1, 0), text.length());
        return text.substring(from, Math.min(from + Math.max(length, 0), text.length()));
    }
}
