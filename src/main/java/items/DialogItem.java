package items;

import com.norvofen.data.local.entity.Notification;

/**
 * An entry of the home screen's notifications list.
 */
public class DialogItem {

    public final Notification notification;

    public DialogItem(Notification notification) {
        this.notification = notification;
    }
}
