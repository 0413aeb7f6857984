/*
 * Groups string constants used as keys for photo preview and puzzle values. The code that stores a
 * value and the code that reads it must use the same constant.
 */
package app.constants;

public class IntentKeys {
    public final static String previewPhotoIndexKey = "keyOfPreviewPhotoIndex";
    public final static String previewAlbumItemIndexKey = "keyOfPreviewAlbumItemIndex";
    public final static String previewClickDoneKey = "keyOfPreviewClickDone";
    public final static String puzzleFilesTypeIsPhotoKey = "keyOfPuzzleFilesTypeIsPhoto";
    public final static String puzzleFilesKey = "keyOfPuzzleFiles";
    public final static String puzzleSaveDirKey = "keyOfPuzzleSaveDir";
    public final static String puzzleSaveNamePrefixKey = "keyOfPuzzleSaveNamePrefix";
}
