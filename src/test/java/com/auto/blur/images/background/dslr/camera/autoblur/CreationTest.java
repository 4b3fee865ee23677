/*
 * Checks the saved-pictures screen against real files written under Pictures/AutoBlur in
 * Robolectric's external storage. save writes a small PNG under any name. open reaches the screen
 * through the main screen's button and idles. delete taps the first grid cell's delete and answers
 * the confirmation. The first test covers the empty state, viewing, sharing and deleting. The
 * second covers the folder scan and deleting a file already gone from disk.
 * AlbumAdapter.selectedPath is static, so it is reset after each test.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.AlbumAdapter;
import app.gallery.AlbumItem;
import com.auto.blur.images.background.dslr.camera.autoblur.Creation.CreationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** My creations, the saved pictures under Pictures/AutoBlur. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationTest {

    static void save(String name) throws Exception {
        // The bytes are PNG whatever the extension, so which files the screen lists depends on the
        // name alone: d.txt and e.jpeg hold the same bytes and are left out.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AutoBlur/" + name);
        // Creates every missing folder in the path, such as AutoBlur/sub/deeper.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40x30 transparent bitmap; PNG is lossless, so the quality value of 100 has no
            // effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static CreationActivity open(Activity main) throws Exception {
        main.findViewById(R.id.creation).performClick();
        // getNextStartedActivity removes the intent it returns, so each open call reads only the
        // start its own click caused.
        CreationActivity creations = (CreationActivity) AppStart.start(shadowOf(main).getNextStartedActivity());
        EditImageTest.idle();
        return creations;
    }

    static RecyclerView grid(CreationActivity creations) {
        return creations.findViewById(R.id.listview);
    }

    /** Taps the delete of the first picture and answers the question. */
    static void delete(CreationActivity creations, int answer) {
        // Cell 0 is the first laid-out item; the first test treats it as
        // CreationActivity.selectedImages.get(0).
        grid(creations).getChildAt(0).findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(answer).performClick();
        EditImageTest.idle();
    }

    @After
    public void leaveSaveScreen() {
        AlbumAdapter.selectedPath = null;
    }

    @Test
    public void gridOpensSharesAndDeletesSavedPictures() throws Exception {
        Activity main = AppStart.launch(true, 3);
        CreationActivity empty = open(main);
        // With nothing saved yet, the empty-state text is shown.
        assertEquals(View.VISIBLE, empty.noImageText.getVisibility());
        empty.onBackPressed();

        save("Image-1.jpg");
        save("Image-2.jpg");
        CreationActivity creations = open(main);
        assertEquals(View.GONE, creations.noImageText.getVisibility());
        // Two saved files give two laid-out grid cells.
        assertEquals(2, grid(creations).getChildCount());
        assertNotNull(((ImageView) grid(creations).getChildAt(1).findViewById(R.id.galleryImage)).getDrawable());
        // The path is taken before any click, so it can later show that tapping cell 0 opened this
        // same file.
        String path = CreationActivity.selectedImages.get(0).file.getPath();
        grid(creations).getChildAt(0).findViewById(R.id.galleryImage).performClick();
        SaveImageActivity shown = (SaveImageActivity) AppStart.start(EditImageTest.next(creations));
        assertEquals(path, AlbumAdapter.selectedPath);
        // The 40 px wide file is shown 320 px wide on the save screen.
        assertEquals(320, SaveImageActivity.getBitmap(shown).getWidth());
        shown.onBackPressed();
        // Leaving the save screen clears the selected path; leaveSaveScreen clears it too, in case
        // a test stops early.
        assertNull(AlbumAdapter.selectedPath);
        View share = grid(creations).getChildAt(0).findViewById(R.id.share);
        share.performClick();
        SaveImageTest.assertShares(share, null);

        // Answers negative first, so the file must survive. The positive answer then removes it,
        // shows a toast and drops the adapter from two items to one.
        delete(creations, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(path).exists());
        delete(creations, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(path).exists());
        assertEquals("file deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid(creations).getAdapter().getItemCount());
    }

    @Test
    public void scanFindsPicturesInSubfoldersOnceAndMissingFileStays() throws Exception {
        save("a.png");
        save("sub/b.jpg");
        save("sub/deeper/c.gif");
        save("d.txt");
        save("sub/e.jpeg");
        // Opened again, as after the save screen's home: the grid lists each picture once.
        Robolectric.buildActivity(CreationActivity.class).setup();
        // The screen is built twice, and selectedImages is static. The names below must still list
        // each picture once, so a second scan must not append duplicates. Subfolders at any depth
        // are included.
        CreationActivity again = Robolectric.buildActivity(CreationActivity.class).setup().get();
        List<String> names = new ArrayList<>();
        for (AlbumItem item : CreationActivity.selectedImages) {
            names.add(item.file.getName());
        }
        // A null comparator sorts the names in natural (alphabetical) order.
        names.sort(null);
        assertEquals(List.of("a.png", "b.jpg", "c.gif"), names);

        // The file behind item 0 is removed from disk first, so the confirmed delete finds nothing
        // to remove: all 3 items stay and no toast is shown.
        CreationActivity.selectedImages.get(0).file.delete();
        delete(again, DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, grid(again).getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
