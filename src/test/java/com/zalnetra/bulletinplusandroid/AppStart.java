/*
 * Boots the app to its main screen under Robolectric with native graphics on a 360x640 dp xhdpi
 * screen, then waits until the toolbar title has text. It then walks the window's view tree,
 * printing each visible text and tab label, and draws the same decor view into a bitmap saved as a
 * PNG. Because printing and drawing start from one decor view, the printed texts match the saved
 * picture.
 */
package com.zalnetra.bulletinplusandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a person would see it (README: "Start the app"): the stand-in server, then the
 * launcher activity up to the main screen, whose texts are printed and whose picture is saved to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppRun.startToMainScreen();
        // The title text appears some time after the activity starts, so drawing before this
        // condition holds could save an empty toolbar.
        AppRun.waitFor("the title", () -> ((TextView) activity.findViewById(R.id.toolbar_title_textview)).getText().length() > 0);

        View screen = activity.getWindow().getDecorView();
        System.out.println("== main screen ==");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out pixel size. At xhdpi each dp is two pixels,
        // so a 360 dp wide window is 720 pixels wide.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/main-screen.png ==");
    }

    /**
     * Depth-first walk that prints texts in layout order. A TabLayout prints one "[tab] " line per
     * tab and returns without descending, so the text views inside its tabs are not printed a
     * second time. A TextView with empty text prints nothing and then fails the ViewGroup check,
     * so it adds no output.
     */
    private static void printTexts(View view) {
        // Both INVISIBLE and GONE stop the walk here, along with everything beneath that view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println("[tab] " + tabs.getTabAt(i).getText());
            }
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
