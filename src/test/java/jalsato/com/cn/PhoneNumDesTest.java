/*
 * Drives PhoneNumDes under Robolectric by typing into phone_num, clicking btn_search through
 * search(), and reading result and life_result back through text(). The ad bar is taken as the
 * last child of the content frame. The AdMogoLayout stub reports an ad only once the bar is
 * attached to a window and forwards bar clicks to whatever listener it holds. So a test's
 * lifecycle calls decide whether the note appears at once or waits for an ad click.
 */
package jalsato.com.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.admogo.AdMogoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts PhoneNumDes in Robolectric; run alone, this is how the app is started here. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumDesTest {
	private static final String NUMBER = "13912341234";
	// resultArr[34]: 1234 mod 80 = 34
	private static final String FORTUNE = "   灾难不绝，难望成功，此数大凶，不如更名。（凶）";
	// lifeArr[7]: 1 + 33 = 34, then 1 + 3 + 4 = 8
	private static final String NOTE = "性格分析: 热情/善变梦想家----\n对人热情无遮掩，时常梦想可以谈一场戏剧性恋爱，"
			+ "亲身体会个中悲欢离合的动人经历，是个大梦想家。但对于感情却易变卦。";
	/**
	 * Shown in life_result instead of NOTE while an ad has been received and the bar not yet
	 * clicked.
	 */
	private static final String PROMPT = "点击下方广告后，还可以查看号码主人的性格分析哦！";

	private static void search(PhoneNumDes activity, String number) {
		EditText edit = activity.findViewById(R.id.phone_num);
		// Gives the activity a focused view during the click, as a real tap on the field would.
		shadowOf(activity).setCurrentFocus(edit);
		edit.setText(number);
		// performClick runs the button's listener synchronously, so the text views can be read as
		// soon as this returns.
		activity.findViewById(R.id.btn_search).performClick();
	}

	private static String text(PhoneNumDes activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static View adBar(PhoneNumDes activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Relies on the ad bar being added to the content frame after the inflated layout;
		// anything added later would be picked instead.
		return content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void startShowsLayoutWithAdBarAtBottom() {
		PhoneNumDes activity = Robolectric.setupActivity(PhoneNumDes.class);
		assertNotNull(activity.findViewById(R.id.phone_num));
		assertEquals("查询", text(activity, R.id.btn_search));
		assertNotNull(activity.findViewById(R.id.result));
		assertNotNull(activity.findViewById(R.id.life_result));
		View bar = adBar(activity);
		assertTrue(bar instanceof AdMogoLayout);
		// The cast holds because android.R.id.content is a FrameLayout, so its children carry
		// FrameLayout.LayoutParams.
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bar.getLayoutParams()).gravity);
	}

	@Test
	public void searchBeforeAdShowsFortuneAndNote() {
		// Without visible() the window is never attached, so the stub never calls onReceiveAd and
		// the note is shown straight away.
		PhoneNumDes activity = Robolectric.buildActivity(PhoneNumDes.class).create().start().resume().get();
		search(activity, NUMBER);
		assertEquals(FORTUNE, text(activity, R.id.result));
		assertEquals(NOTE, text(activity, R.id.life_result));
	}

	@Test
	public void wrongNumberShowsToastAndKeepsResult() {
		PhoneNumDes activity = Robolectric.setupActivity(PhoneNumDes.class);
		// Covers empty input, ten digits, and eleven characters holding a hyphen or a space, so
		// eleven characters alone do not pass.
		for (String number : new String[] {"", "1391234123", "1391234-123", "13912341 23"}) {
			ShadowToast.reset();
			search(activity, number);
			assertEquals("手机号码有误！", ShadowToast.getTextOfLatestToast());
			// No search succeeded before, so result is still empty after each rejected number.
			assertEquals("", text(activity, R.id.result));
		}
	}

	@Test
	public void afterAdArrivesNoteWaitsForAdClick() {
		PhoneNumDes activity = Robolectric.setupActivity(PhoneNumDes.class);
		search(activity, NUMBER);
		assertEquals(FORTUNE, text(activity, R.id.result));
		assertEquals(PROMPT, text(activity, R.id.life_result));
		// The bar's click reaches onClickAd, which replaces the prompt with the note for the last
		// searched number.
		adBar(activity).performClick();
		assertEquals(NOTE, text(activity, R.id.life_result));
		((EditText) activity.findViewById(R.id.phone_num)).setText("139");
		adBar(activity).performClick();
		assertEquals(NOTE, text(activity, R.id.life_result));
		((EditText) activity.findViewById(R.id.phone_num)).setText("139 1234123");
		adBar(activity).performClick();
		assertEquals(NOTE, text(activity, R.id.life_result));
	}

	@Test
	public void destroyStopsAdClicksReachingActivity() {
		// setup() includes visible(), so the bar is attached and the ad counts as received before
		// the search.
		ActivityController<PhoneNumDes> controller = Robolectric.buildActivity(PhoneNumDes.class).setup();
		PhoneNumDes activity = controller.get();
		search(activity, NUMBER);
		View bar = adBar(activity);
		// After destroy the bar's click must no longer reach the activity, so life_result keeps
		// the prompt.
		controller.pause().stop().destroy();
		bar.performClick();
		assertEquals(PROMPT, text(activity, R.id.life_result));
	}
}
