package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

/**
 * Callbacks for create, update and bind steps, each given a HashMap; onBind also receives a
 * Context and the target View.
 */
public interface ViewBinder {
    void onCreate(HashMap preferenceMap);
    void onUpdate(HashMap preferenceMap);
    void onBind(HashMap preferenceMap, Context context, View view);
}
