// Stand-in for the B4A host's BA; keeps each raised event
package anywheresoftware.b4a;

public class BA {
	public static android.content.Context applicationContext;
	public final java.util.HashMap<String, Object[]> events = new java.util.HashMap<>();

	public @interface Version { float value(); }
	public @interface Author { String value(); }
	public @interface ShortName { String value(); }

	public void raiseEvent(Object sender, String event, Object... params) {
		// Stores params by name; B4A would run the handler.
		events.put(event, params);
	}
}
