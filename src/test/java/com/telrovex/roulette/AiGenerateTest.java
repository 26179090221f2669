/*
 * Robolectric tests that drive the AI list generator end to end against a LocalChatService,
 * started before each test and stopped after it. Its URL is written to default shared preferences
 * under "AIServiceURL" before any activity is built. The helpers chain. listScreen reaches the
 * list screen through the home AI button. generator builds the AIGenerateActivity that an activity
 * started and keeps its request intent. generate fills topic, count and mode and taps generate.
 * shown waits for the request to end and reads the generated ListView.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import aiservice.LocalChatService;
import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.*;
import org.robolectric.RuntimeEnvironment;
import java.util.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.TokenService;

/** Issue 9: generate a list with the AI service, answered by the local chat service (stubs/aiservice). */
@RunWith(RobolectricTestRunner.class)
public class AiGenerateTest {
    LocalChatService service;
    /**
     * Static so generator can record the request and a test can later hand the result back with
     * it. Each generator call overwrites it.
     */
    static Intent request;

    @Before
    public void startService() throws Exception {
        service = new LocalChatService(0).start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("AIServiceURL", service.url()).commit();
    }

    @After
    public void stopService() {
        service.stop();
        // The failure test sets the token to null, so it is restored here and later tests still
        // get a token.
        TokenService.debugToken = "local-app-check-token";
    }

    static CreateListActivity listScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.aiButton).performClick();
        // getNextStartedActivity takes the intent the home screen started, so its extras can be
        // checked and reused to build the next screen.
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals("NewAI", i.getStringExtra("Status"));
        return Robolectric.buildActivity(CreateListActivity.class, i).setup().get();
    }

    static AIGenerateActivity generator(Activity from) {
        request = shadowOf(from).getNextStartedActivity();
        assertEquals(AIGenerateActivity.class.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(AIGenerateActivity.class, request).setup().get();
    }

    static void generate(AIGenerateActivity a, String topic, String count, int mode) {
        a.listNameInput.setText(topic);
        a.resultNumberInput.setText(count);
        ((Spinner) a.findViewById(R.id.spTopRandom)).setSelection(mode);
        a.generateButton.performClick();
    }

    static List<String> shown(AIGenerateActivity a) throws InterruptedException {
        // The generate button is enabled again once a request ends, whether it succeeds or fails,
        // so this waits for either outcome.
        StoreTest.waitFor(() -> a.generateButton.isEnabled());
        ListView list = a.findViewById(R.id.lvGenerated);
        List<String> items = new ArrayList<>();
        // The adapter can be null when nothing was generated, which yields an empty list. The
        // failure test relies on that.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) items.add((String) list.getAdapter().getItem(i));
        return items;
    }

    @Test
    public void generatedItemsFillTheListScreen() throws Exception {
        CreateListActivity list = listScreen();
        AIGenerateActivity a = generator(list);
        generate(a, "Fruits", "5", 1);
        // While a request runs, the inputs and the get-list button are locked and the progress
        // image shows.
        assertFalse(a.listNameInput.isEnabled() || a.resultNumberInput.isEnabled() || a.getListButton.isEnabled());
        assertEquals(View.VISIBLE, a.progressImage.getVisibility());
        List<String> items = shown(a);
        assertEquals(List.of("Top 1 Fruits", "Top 2 Fruits", "Top 3 Fruits", "Top 4 Fruits", "Top 5 Fruits"), items);
        assertTrue(a.getListButton.isEnabled() && a.listNameInput.isEnabled());
        assertEquals(View.GONE, a.progressImage.getVisibility());

        a.getListButton.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Robolectric does not route results between activities, so the generator's result is fed
        // to the list screen with the original request.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals("Fruits", list.etListText.getText().toString());
        // Item rows use EditText ids from 2001. A missing 2006 proves there are exactly five rows.
        for (int i = 0; i < 5; i++) assertEquals(items.get(i), ((EditText) list.findViewById(2001 + i)).getText().toString());
        assertNull(list.findViewById(2006));
    }

    @Test
    public void randomModeAndListScreenButtonOpenGenerator() throws Exception {
        CreateListActivity list = Robolectric.buildActivity(CreateListActivity.class, new Intent().putExtra("Status", "New")).setup().get();
        list.findViewById(R.id.llAIGenerataive).performClick();
        AIGenerateActivity a = generator(list);
        generate(a, "Cities", "12", 0);
        List<String> items = shown(a);
        // A count of 12 in mode 0 gives twelve items, each starting with "Cities #".
        assertTrue(items.size() == 12 && items.stream().allMatch(s -> s.startsWith("Cities #")));
    }

    @Test
    public void topModeStaysTopInAnotherLanguage() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("LANG", "es").commit();
        AIGenerateActivity a = generator(listScreen());
        // In Spanish the label at position 1 is not "Top", yet mode 1 still gives Top lists, so
        // the mode follows the position, not the text.
        assertNotEquals("Top", ((Spinner) a.findViewById(R.id.spTopRandom)).getItemAtPosition(1));
        generate(a, "Rivers", "3", 1);
        assertEquals(List.of("Top 1 Rivers", "Top 2 Rivers", "Top 3 Rivers"), shown(a));
    }

    @Test
    public void badInputsSendNothingAndFailuresUnlockAndTell() throws Exception {
        AIGenerateActivity a = generator(listScreen());
        // A topic of only a space counts as empty.
        generate(a, " ", "5", 0);
        assertEquals("Enter Search Topic", a.listNameInput.getError().toString());
        // A count of 1 is below the allowed range of 2 to 99.
        generate(a, "Songs", "1", 0);
        assertEquals("Should be between 2 - 99", a.resultNumberInput.getError().toString());
        // Neither invalid input sent a prompt to the service.
        assertTrue(service.prompts.isEmpty());

        for (int stopped = 0; stopped < 2; stopped++) {
            // The first pass has no token. The second has a token but the service is stopped. Both
            // passes must end with the failure toast, an empty list and an unlocked name input.
            TokenService.debugToken = stopped == 0 ? null : "local-app-check-token";
            if (stopped == 1) service.stop();
            ShadowToast.reset();
            generate(a, "Songs", "4", 0);
            assertEquals(List.of(), shown(a));
            assertEquals(a.getString(R.string.ai_request_failed), ShadowToast.getTextOfLatestToast());
            assertTrue(!a.getListButton.isEnabled() && a.listNameInput.isEnabled() && service.prompts.isEmpty());
        }
    }

    @Test
    public void cancelAndBackReturnNothing() {
        CreateListActivity list = listScreen();
        for (int back = 0; back < 2; back++) {
            AIGenerateActivity a = generator(list);
            // The first pass uses the Cancel button and the second uses system back. Both must
            // finish with RESULT_CANCELED.
            if (back == 0) a.findViewById(R.id.btnCancel).performClick(); else a.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
            // Reopens the generator so the next pass's generator call finds a newly started
            // intent.
            list.findViewById(R.id.llAIGenerataive).performClick();
        }
    }
}
