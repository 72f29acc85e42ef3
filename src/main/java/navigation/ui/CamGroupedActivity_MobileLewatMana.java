package navigation.ui;

/**
 * The camera screen of the LewatMana maps (id/jkt): the same tabs; when AppConfig names this
 * class, the map opens a camera's details at once instead of prefetching its image.
 */
public class CamGroupedActivity_MobileLewatMana extends CamGroupedActivity_Mobile {
}
