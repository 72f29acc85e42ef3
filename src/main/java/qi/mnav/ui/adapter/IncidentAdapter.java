/*
 * Shows traffic incidents in a RecyclerView, one row per entry of the list given to the
 * constructor, filling description, alias, road, confirmation status, local time, type text and
 * colour, a type icon and a thumbnail of the first photo. Each view holder reads its incident by
 * position from the shared list at bind time. The thumbnail is the only clickable part of a row,
 * and tapping it opens a dialog that shows the first photo full size. That dialog reuses one
 * lazily inflated AdjustableImageView across calls. Timestamps are read as UTC and shown as HH:mm
 * in the device's time zone.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.traffic.Incident;
import com.norvetia.utils.logger.SdkLogger;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import app.navigation.ColorRes;
import app.navigation.IdRes;
import app.navigation.LayoutRes;
import app.navigation.StringRes;
import app.navigation.TrafficEvent;
import navigation.ui.ConfirmDialogBuilder;
import qi.mnav.util.AdjustableImageView;

public class IncidentAdapter extends RecyclerView.Adapter<IncidentAdapter.IncidentViewHolder> {

    List<Incident> incidents;
    Context context;

    /**
     * Inflated on the first showPhoto call and kept, so each later dialog shows this same view
     * instance.
     */
    private AdjustableImageView photoView;

    public IncidentAdapter(Context context, List<Incident> incidents) {
        this.context = context;
        this.incidents = incidents;
    }

    @Override
    public void onBindViewHolder(final IncidentViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public IncidentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.incident_item, parent, false);
        return new IncidentViewHolder(view);
    }

    public class IncidentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView            descView;
        TextView            timeView;
        TextView	        typeView;
        ImageView			photoThumb;
        TextView	        titleView;
        ImageView           typeIconView;
        TextView            statusView;
        TextView            aliasView;

        TextView	        roadView;

        public IncidentViewHolder(View view) {
            super(view);

            timeView = view.findViewById(IdRes.incident_time);
            descView = view.findViewById(IdRes.incident_description);
            typeView = view.findViewById(IdRes.incident_type);
            titleView = view.findViewById(IdRes.incident_title);
            typeIconView = view.findViewById(IdRes.incident_type_icon);
            statusView = view.findViewById(IdRes.incident_status);
            aliasView = view.findViewById(IdRes.incident_alias);
            roadView = view.findViewById(IdRes.incident_road);
            photoThumb = (ImageView) view.findViewById(IdRes.incident_photo_thumb);
            // Only the thumbnail listens for clicks, and the holder's onClick handles them.
            photoThumb.setOnClickListener(this);
        }

        public void bind(int position) {

            Incident incident = incidents.get(position);
            if (incident != null) {
                // A null or empty description uses GONE, so the row takes no space for it.
                if (incident.getDesc() == null || incident.getDesc().length() == 0)
                    descView.setVisibility(View.GONE);
                else {
                    descView.setVisibility(View.VISIBLE);
                    descView.setText(incident.getDesc());
                }

                if (!TextUtils.isEmpty(incident.getAlias())){
                    aliasView.setVisibility(View.VISIBLE);
                    aliasView.setText(context.getString(StringRes.incident_alias_prefix) + " " + incident.getAlias());
                }else {
                    aliasView.setVisibility(View.GONE);
                    // Text is cleared as well as hidden, so a recycled row keeps no alias from the
                    // incident it showed before.
                    aliasView.setText("");
                }

                roadView.setText(incident.getRoadName());

                // A road name made only of spaces counts as empty here and hides the view, even
                // though its text was already set.
                if(incident.getRoadName() != null && (incident.getRoadName().trim().length() != 0)) {
                    roadView.setVisibility(View.VISIBLE);
                } else {
                    roadView.setVisibility(View.GONE);
                }
                // Only "No", in any letter case, shows the unconfirmed text; every other value
                // shows confirmed.
                statusView.setText((incident.getConfirmed().equalsIgnoreCase("No")) ? context.getString(StringRes.incident_unconfirmed) : context.getString(StringRes.incident_confirmed));
                if (timeView != null){
                    // formatTime returns an empty string when the timestamp cannot be parsed, so
                    // the time then shows blank.
                    timeView.setText(formatTime(incident.getTime()));
                }
                if (typeView != null) {
                    // Incident types 71 and 115 colour both the type and the time text with the
                    // highlight colour, and all other types use the default colour. Both branches
                    // set both colours because holders are recycled between rows.
                    if(incident.getType() != 71 && incident.getType() != 115){
                        typeView.setTextColor(ContextCompat.getColor(context, ColorRes.incident_type_default));
                        timeView.setTextColor(ContextCompat.getColor(context, ColorRes.incident_type_default));
                    } else {
                        typeView.setTextColor(ContextCompat.getColor(context, ColorRes.incident_type_highlight));
                        timeView.setTextColor(ContextCompat.getColor(context, ColorRes.incident_type_highlight));
                    }
                    typeView.setText(TrafficEvent.getEventCode(incident.getType()));
                }

                if(typeIconView != null) {
                    // resolve the drawable id by name
                    int identifier = context.getResources().getIdentifier("incidents_" + incident.getType(), "drawable", context.getPackageName());
                    // An identifier of 0 clears the background, so a type with no matching icon
                    // shows none.
                    typeIconView.setBackgroundResource(identifier);
                }
                //show thumb
                if(incident.getPics().size() == 0 || incident.getPics().get(0) == null) {
                    photoThumb.setVisibility(View.GONE);
                } else {
                    photoThumb.setVisibility(View.VISIBLE);
                    // Picasso loads the image asynchronously and places it in the thumbnail when
                    // it arrives.
                    Picasso.with(context).load(incident.getPics().get(0)).into(photoThumb);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so the incident matches the row's current
            // position, not the one it had when it was bound.
            Incident incident = incidents.get(getAdapterPosition());
            showPhoto(incident);
        }
    }

    /**
     * Turns a UTC timestamp into local hours and minutes; for example, a value whose time part is
     * 14:05:00.000 shows as "16:05" on a device set to UTC+2.
     */
    private String formatTime(String dateTimeZ){
        // UTC timestamp format
        String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        // The T and Z are quoted literals, so Z is not parsed as a zone, and the zone comes from
        // setTimeZone instead.
        DateFormat formatter = new SimpleDateFormat(FORMAT);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat onlyTimeFormatter = new SimpleDateFormat("HH:mm");
        try {
            // The output uses the device's default zone, which turns the UTC instant into local
            // time.
            onlyTimeFormatter.setTimeZone(TimeZone.getDefault());
            return onlyTimeFormatter.format(formatter.parse(dateTimeZ));
        } catch (ParseException e) {
            // A parse failure is logged with its stack trace, and an empty string is returned so
            // that binding carries on.
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            return "";
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, which gives zero rows.
        return (incidents == null) ? 0 : incidents.size();
    }

    public void showPhoto(Incident incident) {
        androidx.appcompat.app.AlertDialog.Builder builder = new ConfirmDialogBuilder(context);
        // On later calls the view still belongs to the previous dialog, so it is removed from that
        // parent first, because Android throws when a view that already has a parent is added to
        // another.
        if (photoView == null)
            photoView = (AdjustableImageView)LayoutInflater.from(context).inflate(LayoutRes.incident_photo, null);
        else {
            ((ViewGroup)photoView.getParent()).removeView(photoView);
        }
        builder.setView(photoView);
        builder.setPositiveButton(StringRes.photo_dialog_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Loads the first picture. The caller is the thumbnail click, and the thumbnail is only
        // visible when that picture is present.
        Picasso.with(context).load(incident.getPics().get(0)).into(photoView);
        builder.show();
    }
}
