package qi.mnav.vocalizer;

import android.content.Context;

import java.lang.reflect.Method;

public class VocalizerFactory {
	public static Vocalizer create(Context context) {
		try {
			@SuppressWarnings("rawtypes")
			Class[] classArry = new Class[1];
			classArry[0] = Context.class;
			// Loading with initialize set to false means the class's static initialisers do not
			// run until getInstance is called.
			Class<?> nuanceLIb = Class.forName(
					"qi.mnav.vocalizer.NuanceTtsLib", false,
					VocalizerFactory.class.getClassLoader());
			Method getVocalizer = nuanceLIb.getMethod("getInstance", classArry);
			// The reflective method is static, so invoke takes a null receiver and the context as
			// its argument; any failure here, including a missing class, falls through to
			// the platform vocalizer.
			return (Vocalizer) getVocalizer.invoke(null, context);
		} catch (Exception ex) {
			// fall back to the platform text-to-speech vocalizer
		}
		return TtsVocalizer.getInstance(context);
	}
}
