/*
 * A mutable holder for one display entry's settings; its private fields are read and written only
 * through the getters and setters. Fields start from fixed defaults: index -1, visible and enabled
 * true, level 0, and highlighted and selected false, while name is null and the remaining numbers
 * are 0. The one getter with logic is isHighlighted, which ties the highlight flag to a nonzero
 * distance.
 */
package navigation.ui;

public class DisplayOptions {

	private String name;

	private int order;

	private int index = -1;

	private int type;

	private float scale;

	private boolean visible = true;

	private boolean enabled = true;

	private int level = 0;

	private int distance;

	private boolean highlighted = false;

	private boolean selected = false;

	public int getOrder() {
		return order;
	}

	public int getDistance() {
		return distance;
	}

	public int getIndex() {
		return index;
	}

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public float getScale() {
		return scale;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isHighlighted() {
		// Both conditions must hold: with highlighted true and distance 0 this returns false, and
		// with distance 5 it returns true.
		return highlighted && distance != 0;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
