/*
 * Binding for a layout rooted in a CoordinatorLayout, which serves as both getRoot and mainLayout.
 */
package sg.qi.norvetia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norvetia.mobile.sg.R;

/**
 * View binding of layout activity_obu (the build has no view-binding generator).
 */
public final class ActivityObuBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout mainLayout;

    private ActivityObuBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.mainLayout = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityObuBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the view unattached until the caller sets getRoot as content; the
        // cast throws if the layout's root is no longer a CoordinatorLayout.
        return new ActivityObuBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_obu, null, false));
    }
}
