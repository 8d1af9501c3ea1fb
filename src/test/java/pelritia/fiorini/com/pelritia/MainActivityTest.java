/*
 * Robolectric tests drive MainActivity by entering height and weight, clicking the calculate
 * button and checking the result and class text views. A shared helper performs that fill, click
 * and assert sequence, and the tests also check the launcher target, the banner view and the
 * toasts shown for rejected input.
 */
package pelritia.fiorini.com.pelritia;

import static org.junit.Assert.*;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test instance per method, so each test gets a freshly built activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    /**
     * A classe of 0 means the class view must be empty; otherwise it is a string resource id.
     */
    private void calcular(String altura, String peso, String imc, int classe) {
        view(R.id.id_edtAltura).setText(altura);
        view(R.id.id_edtPeso).setText(peso);
        view(R.id.id_btnCalcular).performClick();
        assertEquals(imc, view(R.id.id_txtResultado).getText().toString());
        assertEquals(classe == 0 ? "" : activity.getString(classe), view(R.id.id_txtClassific).getText().toString());
    }

    @Test
    public void launcherOpensScreenWithBanner() {
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        assertNotNull(activity.findViewById(R.id.adView1));
    }

    @Test
    public void calcularShowsImcAndClass() {
        calcular("1.75", "70", "22.86", R.string.saudavel);
    }

    @Test
    public void emptyFieldShowsToast() {
        // Empty weight and a height of "." each leave both views empty and show a toast, so two
        // toasts in total.
        calcular("1.75", "", "", 0);
        assertEquals(activity.getString(R.string.digiteOsValores), ShadowToast.getTextOfLatestToast());
        calcular(".", "70", "", 0);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void bandEdges() {
        // Height 1 makes the expected result equal the weight, which puts 16 and 40 exactly on the
        // edges of the tested bands.
        calcular("1", "16", "16.00", R.string.magrezaModerada);
        calcular("1", "40", "40.00", R.string.obesidadeGrau3);
        // 18.499 is expected to display as 18.50, rounded to two decimals.
        calcular("1", "18.499", "18.50", R.string.magrezaleve);
    }
}
