// Stand-in for PictureSelector (not served here): the kinds of media a gallery can be opened for.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The MIME filter handed to the system picker for one of the kinds above. */
    public static String toMimeFilter(int mimeType) {
        switch (mimeType) {
            case 1: return "image/*";
            case 2: return "video/*";
            case 3: return "audio/*";
            default: return "*/*";
        }
    }
}
