// Stand-in for the image picker library of the profile screens (not available here): start() opens
// the system's document picker for the allowed image types; the picked image's Uri comes back to
// the activity's onActivityResult with REQUEST_CODE. Cropping and resizing are not done here.
package picker;

import android.app.Activity;
import android.content.Intent;

import media.ImageSource;

public class ImageSelection {

    public static final int REQUEST_CODE = 2404;

    private final Activity activity;

    public boolean crop;
    public ImageSource source = ImageSource.GALLERY;
    public String[] mimeTypes = new String[0];
    public int maxWidth;
    public int maxHeight;
    public float cropX;
    public float cropY;

    public ImageSelection(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
