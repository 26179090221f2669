/*
 * Dispatches button clicks for several screens, with the branch picked by the kind fixed at
 * construction and the owner activity and target cast to the types that branch expects. Kind 0
 * checks the generate form, locks its controls, builds a chat-style JSON request, then asks
 * TokenService for a token asynchronously and hands the request to GenerateRequestListener on
 * success or ActivityCallback on failure. Kind 1 opens CreateListActivity for the summary picked
 * by the clicked view's id. Kind 2 and every other kind submit purchase parameters to the owner's
 * billing client.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Spinner;

import com.telrovex.roulette.AIGenerateActivity;
import com.telrovex.roulette.CreateListActivity;
import com.telrovex.roulette.LoadRoulette_New;
import com.telrovex.roulette.MainActivity;
import com.telrovex.roulette.R;
import com.telrovex.roulette.RouletteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and any other value takes
     * the default case, which needs a RouletteActivity owner.
     */
    public final int kind;
    public final AppCompatActivity activity;
    /**
     * Its type depends on kind: a Spinner for 0, a List of RouletteSummary for 1, and
     * PurchaseParams for all other kinds.
     */
    public final Object target;

    public ClickHandler(AppCompatActivity activity, Object target, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        String topicNameRaw;

        Object obj = this.target;
        AppCompatActivity owner = this.activity;
        switch (kind) {
            case 0:
                AIGenerateActivity generateActivity = (AIGenerateActivity) owner;
                Spinner spinner = (Spinner) obj;
                ArrayList arrayList = generateActivity.generatedItems;

                // The checks run in order (topic empty, count empty, count below 2), and each one
                // sets an error and returns before any control is disabled; for example, a count
                // of "1" passes the first two checks and stops at the third.
                if (generateActivity.listNameInput.getText().toString().trim().isEmpty()) {
                    generateActivity.listNameInput.setError("Enter Search Topic");
                    generateActivity.listNameInput.setFocusable(true);
                    return;
                }
                if (generateActivity.resultNumberInput.getText().toString().trim().isEmpty()) {
                    generateActivity.resultNumberInput.setError("Should be between 2 - 99");
                    generateActivity.resultNumberInput.setFocusable(true);
                    return;
                }
                if (Integer.parseInt(generateActivity.resultNumberInput.getText().toString()) < 2) {
                    generateActivity.resultNumberInput.setError("Should be between 2 - 99");
                    generateActivity.resultNumberInput.setFocusable(true);
                    return;
                }
                // For input "5" this gives 5, which is used both in the prompt and by
                // GenerateRequestListener.
                int parsedTargetItemCount = Integer.parseInt(generateActivity.resultNumberInput.getText().toString());

                // Inputs and both buttons stay disabled while the request runs; the JSON failure
                // path below calls resetControls before it returns.
                generateActivity.listNameInput.setEnabled(false);
                generateActivity.resultNumberInput.setEnabled(false);
                generateActivity.getListButton.setEnabled(false);
                generateActivity.generateButton.setEnabled(false);
                generateActivity.generatedList.setAdapter(null);

                // Results from an earlier run are dropped so the new response does not add to
                // them.
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                }

                Animation pulseAnim = AnimationUtils.loadAnimation(generateActivity, R.anim.pulse2);
                generateActivity.progressImage.startAnimation(pulseAnim);
                generateActivity.progressImage.setVisibility(View.VISIBLE);

                topicNameRaw = generateActivity.listNameInput.getText().toString();
                String selectedOption = spinner.getSelectedItem().toString();

                String contextPhrase;
                // The spinner's text is compared with the R.string.AI_Top string, and any other
                // selection gets the randomized wording.
                if (generateActivity.getString(R.string.AI_Top).equals(selectedOption)) {
                    contextPhrase = "the most objectively famous, widely accepted, or top prominent factual items for: ";
                } else {
                    contextPhrase = "a diverse, unique, and highly randomized selection of actual valid real-world items from: ";
                }

                // With count 5, topic "planets" and the top option chosen, the second line reads
                // "The elements must be the most objectively famous, ... for: planets."
                String systemInstruction = "You are an automated backend data parser. Generate a single JSON array containing exactly "
                        + parsedTargetItemCount + " elements.\n"
                        + "The elements must be " + contextPhrase + topicNameRaw + ".\n"
                        + "CRITICAL REQUIREMENTS:\n"
                        + "1. FACTUAL ACCURACY: Rely on your internal knowledge base to extract real, existing, and highly accurate elements matching the topic.\n"
                        + "2. FORMAT: Output MUST be exclusively a raw, one-dimensional JSON array of strings (e.g., [\"Value1\", \"Value2\"]).\n"
                        + "3. STRICTNESS: Do NOT wrap the output in markdown code blocks (do NOT use ```json). Do not include introductory text, trailing explanations, numbers, or whitespace. Return ONLY the raw JSON block.";

                // Connect and write time out after 30 seconds, and reads after 60, to leave time
                // for a slow generated reply.
                OkHttpClient.Builder clientSettings = new OkHttpClient.Builder();
                clientSettings.connectTimeout(30L, TimeUnit.SECONDS);
                clientSettings.writeTimeout(30L, TimeUnit.SECONDS);
                clientSettings.readTimeout(60L, TimeUnit.SECONDS);

                OkHttpClient networkClient = clientSettings.build();
                JSONObject jsonObject = new JSONObject();
                JSONArray messageArray = null;
                try {
                    // The body has a model name, temperature 0.7 and one user message that carries
                    // the whole instruction.
                    jsonObject.put("model", "deepseek-chat");
                    jsonObject.put("temperature", 0.7);

                    messageArray = new JSONArray();
                    JSONObject messageObject = new JSONObject();
                    messageObject.put("role", "user");
                    messageObject.put("content", systemInstruction);

                    messageArray.put(messageObject);
                    jsonObject.put("messages", messageArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                    generateActivity.resetControls();
                    return;
                }

                // The request is only built here; sending it is left to GenerateRequestListener,
                // which gets the body, the client and the item count.
                RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
                TokenService tokenService = (TokenService) ComponentRegistry.getInstance().get(TokenService.class);
                // TokenRequest runs on the service's executor, and both outcome listeners are
                // registered on UiExecutors.main.
                AsyncResult tokenTask = tokenService.scheduler.schedule(tokenService.executor, new TokenRequest(tokenService, 0));
                tokenTask.whenSucceeded(UiExecutors.main, new GenerateRequestListener(generateActivity, requestBody, networkClient, parsedTargetItemCount));
                tokenTask.whenFailed(UiExecutors.main, new ActivityCallback(0, generateActivity));
                return;
            case 1:
                LoadRoulette_New loadActivity = (LoadRoulette_New) owner;
                List summaries = (List) obj;
                // The clicked view's id is used as an index into summaries, so each row's id must
                // match its list position.
                int id = v.getId();
                Intent intent = new Intent(loadActivity, CreateListActivity.class);
                intent.putExtra("Status", "Update");

                RouletteSummary roulette = (RouletteSummary) summaries.get(id);
                intent.putExtra("RouletteID", roulette.id);
                loadActivity.startActivity(intent);

                // The wait screen is shown after startActivity has been called.
                loadActivity.waitScreen.setVisibility(View.VISIBLE);
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) owner;
                PurchaseParams purchaseParams = (PurchaseParams) obj;

                try {
                    // Any exception from submit is printed and swallowed, so the click has no
                    // further effect.
                    mainActivity.billingClient.submit(purchaseParams, new ActivityCallback(19, mainActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                RouletteActivity rouletteActivity = (RouletteActivity) owner;
                PurchaseParams rouletteParams = (PurchaseParams) obj;
                int zeroValue = RouletteActivity.zeroValue;

                try {
                    // Same submit-and-swallow pattern as kind 2, but with a
                    // RouletteBillingListener as the callback.
                    rouletteActivity.billingClient.submit(rouletteParams, new RouletteBillingListener(rouletteActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
