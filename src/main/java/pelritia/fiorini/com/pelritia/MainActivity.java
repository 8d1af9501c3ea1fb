/*
 * Runs a body-mass-index calculator screen with a banner ad. On create it starts the mobile ads
 * SDK, loads a banner and wires up the input fields. Each button press parses weight and height,
 * computes weight divided by height squared and shows the value to two decimals. It then shows one
 * of eight classification strings for the band the value falls in. Empty or unparseable input
 * shows a short toast instead.
 */
package pelritia.fiorini.com.pelritia;

import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    private EditText edtAltura, edtPeso ;
    private Button btnCalcular;
    private TextView txtResultado, txtClassific;

    /**
     * These hold the last parsed inputs and result; only the click handler writes them.
     */
    private Double altura, peso, calculo;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView1);
        final AdRequest request = new AdRequest.Builder().build();
            mAdView.loadAd(request);

        edtAltura = findViewById(R.id.id_edtAltura);
        edtPeso = findViewById(R.id.id_edtPeso);

        btnCalcular = findViewById(R.id.id_btnCalcular);

        txtResultado = findViewById(R.id.id_txtResultado);
        txtClassific = findViewById(R.id.id_txtClassific);

        btnCalcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only exactly empty text is rejected here; text that fails to parse is caught
                // further down and shows the same toast.
                if (edtAltura.getText().toString().equals("") || edtPeso.getText().toString().equals("")){

                    Toast.makeText(getApplicationContext(),getString(R.string.digiteOsValores), Toast.LENGTH_SHORT).show();

                }else {
                    try {

                    // Height is used exactly as entered: weight 70 and height 1.75 give 70 /
                    // 3.0625 ≈ 22.86, which lands in the 18.5–25 band.
                    peso = Double.parseDouble(edtPeso.getText().toString());

                    altura = Double.parseDouble(edtAltura.getText().toString());

                        // IMC = peso / altura²
                        calculo = peso / Math.pow(altura,2);

                        // The pattern always gives two decimals and at least one integer digit, so
                        // 22.857 is shown as 22.86.
                        DecimalFormat formatar = new DecimalFormat("0.00");

                        txtResultado.setText(formatar.format(calculo));

                        // Each band includes its lower bound, so a boundary value such as 18.5
                        // falls into the higher band.
                        if (calculo < 16) {

                            txtClassific.setText(getString(R.string.magrezaGrave));

                        } else if (calculo >= 16 && calculo < 17) {

                            txtClassific.setText(getString(R.string.magrezaModerada));
                        } else if (calculo >= 17 && calculo < 18.5) {

                            txtClassific.setText(getString(R.string.magrezaleve));
                        } else if (calculo >= 18.5 && calculo < 25) {

                            txtClassific.setText(getString(R.string.saudavel));
                        } else if (calculo >= 25 && calculo < 30) {

                            txtClassific.setText(getString(R.string.sobrepeso));
                        } else if (calculo >= 30 && calculo < 35) {

                            txtClassific.setText(getString(R.string.obesidadeGrau1));
                        } else if (calculo >= 35 && calculo < 40) {

                            txtClassific.setText(getString(R.string.obesidadeGrau2));
                        } else if (calculo >= 40) {

                            txtClassific.setText(getString(R.string.obesidadeGrau3));
                        }
                    } catch (NumberFormatException e) {

                        // Reached when either field holds text that Double.parseDouble rejects;
                        // the result and classification already on screen are left as they were.
                        Toast.makeText(getApplicationContext(),getString(R.string.digiteOsValores), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }
}
