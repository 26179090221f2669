package unnamed;

import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import com.telrovex.roulette.AIGenerateActivity;
import com.telrovex.roulette.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs once the App Check token is there: posts the chat request to the AI service (its URL is the
 * "AIServiceURL" setting, by default R.string.ai_service_url), reads the JSON array of items from
 * the answer, shows them and turns "Get List" on. A failed request goes to ActivityCallback 0.
 */
public final class GenerateRequestListener implements AsyncResult.SuccessListener {
    public final AIGenerateActivity activity;
    public final RequestBody requestBody;
    public final OkHttpClient networkClient;
    public final int itemCount;

    public GenerateRequestListener(AIGenerateActivity activity, RequestBody requestBody, OkHttpClient networkClient, int itemCount) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.networkClient = networkClient;
        this.itemCount = itemCount;
    }

    @Override
    public void onSuccess(Object token) {
        String url = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("AIServiceURL", activity.getString(R.string.ai_service_url));
        Request request = new Request.Builder()
                .url(url)
                .header("X-Firebase-AppCheck", (String) token)
                .post(requestBody)
                .build();
        networkClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> new ActivityCallback(0, activity).onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        throw new IOException("AI service answered " + answer.code());
                    }
                    String content = new JSONObject(answer.body().string()).getJSONArray("choices")
                            .getJSONObject(0).getJSONObject("message").getString("content");
                    // The array is read from its first '[' to its last ']', so stray text around it is left out.
                    JSONArray array = new JSONArray(content.substring(content.indexOf('['), content.lastIndexOf(']') + 1));
                    ArrayList<String> items = new ArrayList<>();
                    for (int i = 0; i < array.length() && items.size() < itemCount; i++) {
                        items.add(array.getString(i).trim());
                    }
                    activity.runOnUiThread(() -> showItems(items));
                } catch (Exception e) {
                    activity.runOnUiThread(() -> new ActivityCallback(0, activity).onFailure(e));
                }
            }
        });
    }

    private void showItems(ArrayList<String> items) {
        activity.generatedItems.clear();
        activity.generatedItems.addAll(items);
        activity.generatedList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.generatedItems));
        activity.getListButton.setEnabled(true);
        activity.resetControls();
    }
}
