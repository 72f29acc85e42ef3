package navigation.ui;

public final class UiConstants {
}
