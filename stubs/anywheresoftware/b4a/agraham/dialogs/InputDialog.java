/* Stand-in for the Dialogs library's InputDialog: its date and time dialogs are only created by this app's callers. */
package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
    public static class DateDialog {
    }

    public static class TimeDialog {
    }
}
