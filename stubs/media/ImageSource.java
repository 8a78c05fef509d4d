// Stand-in for the image picker library of the profile screens (not available here): where an
// image is picked from.
package media;

public enum ImageSource {
    GALLERY,
    CAMERA
}
