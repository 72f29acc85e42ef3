/*
 * Shows route guidance steps as list rows, each with a turn icon, a road name and a formatted
 * distance taken from an Instruction. setInstructions wraps the route's instruction vector and
 * fixes the row count. showFirst decides whether index 0 is skipped: the count reads it once, but
 * getItem and getView read it on every call. It must therefore be set before setInstructions and
 * left unchanged afterwards. Rows are recycled through a ViewHolder kept in the row's tag. Icons
 * are found at runtime by drawable name, built from a RouteStore entry.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.messages.provider.StringHelper;
import com.norvetia.navigation.jni.wrap.Instruction;
import com.norvetia.navigation.jni.wrap.InstructionVector;
import com.norvetia.navigation.jni.wrap.RgBasic;

import app.navigation.AppConfig;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.RouteStore;
import app.navigation.ViewIds;

public class InstructionAdapter extends BaseAdapter {
    public final int itemType = 1;
    /**
     * When false, instruction 0 is hidden and every row index is shifted by one.
     */
    public boolean showFirst = false;
    private LayoutInflater inflater;
    InstructionVector instructions;
    RouteStore styles;
    Context context;
    /**
     * The row count fixed by setInstructions; it stays 0 until setInstructions runs.
     */
    int count;
    /**
     * -1 means the layout's own background is kept; any other value is applied to newly inflated
     * rows.
     */
    int backgroundColor = -1;

    public InstructionAdapter(Context context) {
        super();
        this.context = context;
        styles = new RouteStore();
        inflater = LayoutInflater.from(context);
    }

    /**
     * showFirst is still false during construction, so adapters built this way hide the first
     * instruction unless setInstructions is called again.
     */
    public InstructionAdapter(Context context, RgBasic route) {
        super();
        setInstructions(route);
        this.context = context;
        styles = new RouteStore();
        inflater = LayoutInflater.from(context);
    }

    public void setInstructions(RgBasic route) {
        // The vector's size is narrowed to int for the count.
        instructions = new InstructionVector(route.getInstructionVector());
        count = (int) instructions.size();
        // The first instruction is hidden unless showFirst is set
        if (showFirst == false) {
            // With 5 instructions, count becomes 4 and rows 0 to 3 map to instructions 1 to 4. An
            // empty vector gives a count of -1.
            count--;
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        if (showFirst == false) {
            return instructions.get(position + 1);
        } else {
            return instructions.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View layout = convertView;
        // Inflation, the background colour and the holder lookup happen only for a new row; a
        // recycled row keeps all of them.
        if (layout == null) {
            layout = inflater.inflate(ResourceIdsB.instructionItem,null);
            if(backgroundColor != -1){
                layout.setBackgroundColor(backgroundColor);
            }
            ViewHolder holder = new ViewHolder();
            holder.icon = (ImageView) layout.findViewById(ViewIds.instructionIcon);
            holder.roadName = (TextView) layout.findViewById(ViewIds.instructionRoadName);
            holder.distance = (TextView) layout.findViewById(ViewIds.instructionDistance);
            layout.setTag(holder);
        }
        
        // The same offset as getItem, so row 0 shows instruction 1 while showFirst is false.
        int pos = showFirst == false ? position+1: position;

        Instruction instruction = instructions.get(pos);
        ViewHolder holder = (ViewHolder) layout.getTag();

        // The instruction id selects a style entry. With no entry, a fixed straight-arrow drawable
        // name is used.
        RouteStore.RouteItem ri = styles.getItem(instruction.getM_instructionId());
        String resname = null;
        if (ri != null) {
            // For ids 2 and 3 the exit number is part of the name: with entry name abc and extra
            // info 0, the name becomes abc1_4, or tt_abc1_4 when versionCode is not 0.
            switch (instruction.getM_instructionId()) {
                case 3:
                case 2:
                    // These icons carry the exit number in their name
                    int exitnum = instruction.getM_iExtInfo();
                    if (exitnum == 0) {
                        exitnum = 1;
                    }
                    resname = AppConfig.versionCode == 0 ? ri.name + exitnum + "_4" : "tt_" + ri.name
                                    + exitnum + "_4";
                    break;
                default:
                    // Other ids use the entry name with the same tt_ prefix rule and a _4 suffix.
                    resname = AppConfig.versionCode == 0
                            ? StringHelper.concat(new StringBuilder(), ri.name, "_4")
                            : StringHelper.concat(new StringBuilder("tt_"), ri.name, "_4");
                    break;
            }
        } else {
            resname = "tt_dirarrow_straight_4";
        }
        // getIdentifier returns 0 when no drawable has this name. The icon then keeps its old
        // background, which on a recycled row is the previous instruction's icon.
        int resid = context.getResources().getIdentifier(resname, "drawable",
                        context.getPackageName());
        if (resid != 0) {
            holder.icon.setBackgroundResource(resid);
        }
        
        // The formatted road name is stored back on the instruction before it is shown.
        instruction.setM_RoadNames(FormatUtils.getRoadName(context, instruction.getM_RoadNames()));
        holder.roadName.setText(instruction.getM_RoadNames());
        FormatUtils.FormatResult distance = FormatUtils.formatAutoDistance(context,
                        instruction.getM_distanceInstruction());
        // Value and unit are joined with no space between them.
        holder.distance.setText(distance.value + distance.unit);
        return layout;
    }

    /**
     * Caches a row's three views so recycled rows skip the findViewById lookups.
     */
    public class ViewHolder {
        ImageView icon;
        TextView roadName;
        TextView distance;
    }

}
