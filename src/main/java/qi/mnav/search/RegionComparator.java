package qi.mnav.search;

import com.norvetia.navigation.jni.wrap.CQRegionInfo;

import java.util.Comparator;

/**
 * Orders regions of the search filter (countries, states, cities) by name, ignoring case.
 */
public class RegionComparator implements Comparator<CQRegionInfo>
{
    @Override
    public int compare(CQRegionInfo left, CQRegionInfo right)
    {
        return left.getSName().compareToIgnoreCase(right.getSName());
    }
}
