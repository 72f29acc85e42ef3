/*
 * An ImageView that shows GPS fix status through its background drawable. As a GpsListener, both
 * callbacks pass the fix flag to updateAnimation, which shows either a static fix image or the
 * searching animation. Attaching to a window resets the view to searching, and detaching stops any
 * running animation.
 */
package qi.mnav.customui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.navigation.GpsListener;
import app.navigation.DrawableIds;

public class GpsStatusView extends ImageView implements GpsListener {

	public GpsStatusView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		init(context);
	}

	private void init(Context ctx) {

	}

	private void stopAnimation() {
		Drawable currentBg = this.getBackground();

		if (currentBg instanceof AnimationDrawable) {
			((AnimationDrawable) currentBg).stop();
		}
	}

	// Shows a static icon when a fix is present, otherwise the searching animation
	private void updateAnimation(boolean hasFix) {
		if (hasFix) {

			stopAnimation();
			this.setBackgroundResource(DrawableIds.gpsFix);
		} else {
			this.setBackgroundResource(DrawableIds.gpsSearching);

			// This cast requires the searching resource to be an AnimationDrawable; any other
			// drawable type throws ClassCastException here.
			AnimationDrawable animation = (AnimationDrawable) this
					.getBackground();

			// Skips starting when the animation is already running, so repeated no-fix callbacks
			// don't restart it.
			if (!animation.isRunning()) {
				animation.start();
			}
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		updateAnimation(false);
	}

	@Override
	public void onDetachedFromWindow() {
		stopAnimation();
		super.onDetachedFromWindow();
	}

	@Override
	public void qiOnGpsStatusChanged(int event, boolean hasFix) {
		updateAnimation(hasFix);
	}

	@Override
	public void qiOnLocationChanged(Location location, boolean hasFix) {
		updateAnimation(hasFix);
	}

}
