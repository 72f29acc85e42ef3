/*
 * Plain holder for one prayer entry's name, time, subtitle and numeric id, with getters and
 * setters and no other logic.
 */
package qi.mnav.prayerTime;

public class PrayerItem {
    String name;
    String time;
    String subtitle;
    int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
