/*
 * A dialog whose seek bar sets the navigation system's simulation speed in steps. Moving the bar
 * maps the position to a speed, reports a 1-based step to the SpeedChangeListener and sets the
 * speed on NavigationSystem. syncWithSimulation then reads the speed back to set the bar's range,
 * its position and the "Nx" label.
 */
package navigation.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.navigation.ColorRes;
import app.navigation.MapApp;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

import com.norvetia.navigation.jni.NavigationSystem;

public class SimulationSpeedDialog extends AlertDialog implements SeekBar.OnSeekBarChangeListener {
    final int maxSpeed = 60;
    final int minSpeed = 10;
    final int speedSteps = 5;
    Context context;
    SeekBar speedBar;
    TextView speedLabel;
    SpeedChangeListener speedListener;

    public SimulationSpeedDialog(Context context) {
        super(context);
        this.context = context;
        setupView();
    }

    private void setupView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(ResourceIdsB.simulation_speed_dialog, null);
        this.setView(v);

        speedBar = (SeekBar) v.findViewById(ViewIds.speed_seek_bar);
        speedLabel = (TextView) v.findViewById(ViewIds.speed_label);
        speedLabel.setTextColor(ContextCompat.getColor(MapApp.appContext, ColorRes.speed_label_text));
        speedBar.setOnSeekBarChangeListener(this);

        this.setButton(DialogInterface.BUTTON_POSITIVE, this.context.getString(StringRes.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        NavigationSystem nsg = NavigationSystem.getInstance();
        // 50 / speedSteps is integer division and gives 10, so progress 0..5 maps to speeds
        // 10..60. For example, progress 3 gives 40 and reports step 4.
        float inc = 50 / speedSteps;
        float speed = minSpeed + progress * inc;
        // speedListener is called without a null check, so setOnSpeedChangeListener must come
        // before any progress change, including one made by syncWithSimulation.
        speedListener.onSpeedChanged(progress + 1);
        nsg.setSimulationSpeed((int) speed);
        syncWithSimulation();
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {

    }

    public void setOnSpeedChangeListener(SpeedChangeListener listener) {
        speedListener = listener;
    }

    /**
     * Inverts the mapping above, truncating the result: a speed of 35 gives (25 * 5) / 50 = 2.5,
     * so position 2 and the label "3x". It also sets the bar maximum to speedSteps, so the 0..5
     * range holds once this has run.
     */
    public void syncWithSimulation() {
        int speed = (int) NavigationSystem.getInstance().getSimulationSpeed() - minSpeed;
        float position = speed * speedSteps / (float) (maxSpeed - minSpeed);
        position = (int) position;
        speedBar.setMax(speedSteps);
        speedBar.setProgress((int) position);
        speedLabel.setText((int) position + 1 + "x");
    }

    public interface SpeedChangeListener {
        public void onSpeedChanged(int speed);
    }
}
