/*
 * Hosts a Cocos2d-x game and adds the Android pieces the game calls into through static methods: a
 * banner ad, localized alert dialogs, the back-button exit prompt and Play Store purchases.
 * onCreate stores the activity in the static instance, creates the PlayStore helper and loads the
 * saved language, and most static methods then reach the activity through instance. The static
 * flags shouldShow and isMainScreen and the localized strings are set by the game and read later
 * when a dialog is built. Every view change is posted with runOnUiThread, so callers on other
 * threads can use these methods.
 */
package com.lansara.kids.toddlers.hand.nail.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.vending.billing.PlayStore;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameimaxActivity extends Cocos2dxActivity
{
	private String deviceId = "";
	/**
	 * Values stored under the "language" preference and matched in setLanguage; any other number
	 * gets the English texts.
	 */
	private static final int CHINESE = 0;
	private static final int FRENCH = 1;
	private static final int GERMAN = 2;
	private static final int SPANISH = 3;
	private static final int RUSSIAN = 4;
	private static final int KOREAN = 5;

	private static final int JAPANESE = 6;
	private static final int DUTCH = 7;
	private static final int ARABIC = 8;
	private static final int HINDI = 9;
	private static final int ENGLISH = 10;
	
	/**
	 * Set in onCreate and read by every static entry point, so those calls need onCreate to have
	 * run first.
	 */
	public static Activity instance;
	/**
	 * Decides whether dialogs get the neutral more-games button; starts true.
	 */
	private static boolean shouldShow = true;
	private int hGravity;
	private int vGravity;
	private int gravity;
	/**
	 * When false, onBackPressed does nothing, so back is ignored outside the main screen.
	 */
	private static boolean isMainScreen;

	private static int LANGUAGE;

	/**
	 * Current dialog texts, replaced all together by setTexts whenever the language changes.
	 */
	private static String alert, ok, cancel, yes, more;
	private static String rate, message;
	/**
	 * Link the more-games button opens; it is not assigned in this class.
	 */
	public static String moreAppsUrl;
	private static boolean isConsumable;
	private static String inAppId;
	public static String store;
	public static boolean isPlayStore = true;
	private static PlayStore playStore;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skip the setup when the activity was only brought back to the front
		if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0) {
			instance = this;
			AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
			hGravity = Gravity.LEFT;
			vGravity = Gravity.BOTTOM;
			setupPlayIAP(); 
			setDefaultLanguage();
		}
		}
	private void setupPlayIAP() {
		playStore = new PlayStore(this);
	}

	private String AD_UNIT_ID; 

	private static AdView admobBannerAdView;

	private RelativeLayout.LayoutParams lay;

	/**
	 * Casts instance, so it needs a GameimaxActivity to have been created.
	 */
	public static void hideAd() {
		((GameimaxActivity) instance).adhide();
	}

	/**
	 * The banner sits in a full-screen RelativeLayout laid over the game view, and adup or addown
	 * then pins it to the top or bottom of that layout. Gravity.TOP gives the top; any other
	 * value, such as Gravity.BOTTOM, gives the bottom.
	 */
	public void setupAdmob(final int gravity, final String adUnitId)
	{
		AD_UNIT_ID = adUnitId;
		admobBannerAdView = new AdView(this);
		admobBannerAdView.setAdUnitId(AD_UNIT_ID);
		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(admobBannerAdView);
		addContentView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		if (gravity == Gravity.TOP) {
			adup();
		} else {
			addown();
		}
	}
	
	public void setDefaultLanguage() {

		// Private preferences in a file named after the package. ENGLISH (10) is used
		// when no language has been saved yet.
		LANGUAGE = instance.getSharedPreferences(instance.getPackageName(), Context.MODE_PRIVATE).getInt("language", ENGLISH);
		setLanguage();
	}

	/**
	 * Integer.parseInt throws NumberFormatException for text that is not a number, before anything
	 * is saved. commit writes the preference synchronously, so setDefaultLanguage reads it on the
	 * next launch.
	 */
	public static void call_multilangG(String var_lang) {
		LANGUAGE = Integer.parseInt(var_lang);
		instance.getSharedPreferences(instance.getPackageName(), Context.MODE_PRIVATE).edit().putInt("language", LANGUAGE).commit();
		setLanguage();
	}

	public void setMoreGravity(int hg, int vg) {
		hGravity = hg;
		vGravity = vg;
	}

	
	/**
	 * Example: LANGUAGE 3 gives the Spanish texts and LANGUAGE 10 or 42 gives English.
	 */
	public static void setLanguage() {
		switch (LANGUAGE) {
		case CHINESE: setTexts("提示", "确定", "取消", "是", "更多游戏", "评价", "您要退出吗？"); break;
		case FRENCH: setTexts("Alerte", "OK", "Annuler", "Oui", "Plus de jeux", "Évaluer", "Voulez-vous quitter ?"); break;
		case GERMAN: setTexts("Hinweis", "OK", "Abbrechen", "Ja", "Mehr Spiele", "Bewerten", "Möchtest du beenden?"); break;
		case SPANISH: setTexts("Alerta", "Aceptar", "Cancelar", "Sí", "Más juegos", "Calificar", "¿Quieres salir?"); break;
		case RUSSIAN: setTexts("Внимание", "ОК", "Отмена", "Да", "Другие игры", "Оценить", "Вы хотите выйти?"); break;
		case KOREAN: setTexts("알림", "확인", "취소", "예", "더 많은 게임", "평가하기", "종료하시겠습니까?"); break;
		case JAPANESE: setTexts("お知らせ", "OK", "キャンセル", "はい", "その他のゲーム", "評価する", "終了しますか？"); break;
		case DUTCH: setTexts("Melding", "OK", "Annuleren", "Ja", "Meer spellen", "Beoordelen", "Wil je afsluiten?"); break;
		case ARABIC: setTexts("تنبيه", "موافق", "إلغاء", "نعم", "المزيد من الألعاب", "قيّمنا", "هل تريد الخروج؟"); break;
		case HINDI: setTexts("सूचना", "ठीक है", "रद्द करें", "हाँ", "और गेम", "रेटिंग दें", "क्या आप बाहर निकलना चाहते हैं?"); break;
		default: setTexts("Alert", "OK", "Cancel", "Yes", "More Games", "Rate", "Do you want to exit?");
		}
	}

	private static void setTexts(String alertText, String okText, String cancelText, String yesText, String moreText, String rateText, String messageText) {
		alert = alertText;
		ok = okText;
		cancel = cancelText;
		yes = yesText;
		more = moreText;
		rate = rateText;
		message = messageText;
	}
	

	/**
	 * Returns instance so that subclass wrappers can cast it; the log prints the flag's old value.
	 */
	public static Object showMoreG() {
		Log.e("shouldShow: show", shouldShow + "");
		shouldShow = true;
		return instance;
	}

	public static Object hideMoreG() {
		Log.e("shouldShow: hide", shouldShow + " asdasdasd");
		shouldShow = false;
		return instance;
	}

	public void adhide() {
		Log.e("aaaaa", "ad hide");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (admobBannerAdView != null) {
						// The banner is hidden but keeps its layout space.
						admobBannerAdView.setVisibility(View.INVISIBLE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});



	}

	public void adshow() {
		Log.e("aaaaa", "adup");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (admobBannerAdView != null) {
					admobBannerAdView.setVisibility(View.VISIBLE);
				}
			}
		});



	}

	/**
	 * A new LayoutParams is built each time, so an earlier ALIGN_PARENT_BOTTOM rule does not stay
	 * alongside the top rule.
	 */
	public void adup() {
		Log.e("aaaaa", "adup");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				lay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lay.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				if (admobBannerAdView != null) {
					admobBannerAdView.setLayoutParams(lay);
				}
			}
		});



	}

	public void addown() {
		Log.e("bbbbb", "addown");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				lay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				if (admobBannerAdView != null) {
					admobBannerAdView.setLayoutParams(lay);
				}
			}
		});


	}



	/**
	 * Returns instance so the subclass wrappers can cast it to their own type.
	 */
	public static Object mainScreenTrueG() {
		isMainScreen = true;
		return instance;
	}

	public static Object mainScreenFalseG() {
		isMainScreen = false;
		return instance;
	}

	@Override
	public void onBackPressed() {
		if (isMainScreen) {
			showAdDialogG(true);
		}
	}

	/**
	 * The dialog is built on the UI thread with the texts current at that moment, and the method
	 * returns at once. With true it asks to exit and Yes calls finish; with false its positive
	 * button opens the app's store page. Cancel only closes the dialog.
	 */
	public Object showAdDialogG(boolean isExitDialog) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(GameimaxActivity.this).setTitle(alert).setNegativeButton(cancel, null);
				if (isExitDialog) {
					builder.setMessage(message).setPositiveButton(yes, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
				} else {
					builder.setPositiveButton(rate, openUrl("market://details?id=" + getPackageName()));
				}
				// The neutral button is added only while shouldShow is true, that is, after
				// showMoreG or before any hideMoreG.
				if (shouldShow) {
					builder.setNeutralButton(more, openUrl(moreAppsUrl));
				}
				builder.show();
			}
		});
		return instance;
	}

	/**
	 * Opens the url with ACTION_VIEW when the button is clicked, not when the listener is made.
	 */
	private DialogInterface.OnClickListener openUrl(final String url) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		};
	}
	
	/**
	 * Calls a public no-argument method on instance by name through reflection. A missing method
	 * or an exception from the method is printed and swallowed.
	 */
	public static void call_java_method(String method_name) {
		try {
			instance.getClass().getMethod(method_name).invoke(instance);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The product id is written to preferences only when buy returns true; a consumable product is
	 * consumed before it is recorded.
	 */
	public static void purchaseProduct(String iabId, boolean consumable) {
		inAppId = iabId;
		isConsumable = consumable;
		if (playStore.buy(inAppId)) {
			if (isConsumable) {
				playStore.consume(inAppId);
			}
			recordPurchase(inAppId);
		}
	}

	/**
	 * Records every product that owned returns, using the same preference keys as purchaseProduct.
	 */
	public static void restorePurchase() {
		for (String productId : playStore.owned()) {
			recordPurchase(productId);
		}
	}

	/**
	 * Keyed by product id, in the same preferences file as the language setting.
	 */
	private static void recordPurchase(String productId) {
		instance.getSharedPreferences(instance.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(productId, true).commit();
	}

	/**
	 * Uses the localized alert title and OK text set by setLanguage.
	 */
	public void showAlert(String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(GameimaxActivity.this).setTitle(alert).setMessage(message).setPositiveButton(ok, null).show();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
