// Stand-in for Jetpack Compose's Android text-input service (not available here; kept in the code
// under the name input.TextInputController): the commands queued for the next frame
// (pendingCommands), the task scheduled to apply them (scheduledTask) and the keyboard controller
// they are applied to (inputMethodController). com.amazon.device.ads.t_2 applies the queue.
package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class TextInputController {

    public enum Command {
        StartInput,
        StopInput,
        ShowKeyboard,
        HideKeyboard
    }

    /** The queued commands, oldest first: content[0 until size]. */
    public static final class CommandQueue {
        public Object[] content = new Object[16];
        public int size;

        public void add(Command command) {
            if (size == content.length) {
                content = java.util.Arrays.copyOf(content, size * 2);
            }
            content[size++] = command;
        }

        public void clear() {
            java.util.Arrays.fill(content, 0, size, null);
            size = 0;
        }
    }

    /** Restarts input and shows or hides the soft keyboard for one view. */
    public static class InputMethodController {
        private final View view;

        public InputMethodController(View view) {
            this.view = view;
        }

        private InputMethodManager manager() {
            return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        public void restartInput() {
            InputMethodManager manager = manager();
            if (manager != null) {
                manager.restartInput(view);
            }
        }

        public void showSoftKeyboard() {
            InputMethodManager manager = manager();
            if (manager != null) {
                manager.showSoftInput(view, 0);
            }
        }

        public void hideSoftKeyboard() {
            InputMethodManager manager = manager();
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public final CommandQueue pendingCommands = new CommandQueue();
    public final InputMethodController inputMethodController;
    public Runnable scheduledTask;

    public TextInputController(View view) {
        this.inputMethodController = new InputMethodController(view);
    }
}
