package manager;

import java.util.ArrayList;
import java.util.List;

import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.PicBean;

/**
 * Holds the pictures of the OCR session: OcrActivity adds the shots and album picks to it,
 * IdentifyActivity crops, turns and deletes in the same list; reset() starts a new session.
 */
public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();

    private final List<PicBean> pictures = new ArrayList<>();

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    public List<PicBean> getPhotoList() {
        return pictures;
    }

    public List<PicBean> getOcrPicList() {
        return pictures;
    }

    public void reset() {
        pictures.clear();
    }
}
