/*
 * Shows a numbered list of Arabic riddles, one at a time, with a heading from `titles` and the
 * riddle-and-answer text from `answers` at the same static `index`. The next and previous buttons
 * and a number-picker dialog move `index`, wrapping past either end. The favourite button keeps
 * `favorites` (whole riddle strings) in step with the "PREFS_IRAQIPUZZELS" preferences, which
 * store them under the keys "0", "1" and so on. Landing on a position divisible by 20 preloads an
 * interstitial ad; the next button press then shows that ad, and its dismissal carries out the
 * move stored in `direction`. A banner sized to the screen width fills the ad container, and on
 * pause `index` may be saved to the "IRAQIJOKES_R" preferences.
 */
package com.app.iraqijokes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Puzzels extends AppCompatActivity{
	
	
	/**
	 * Favourite riddles, stored as the full text from `answers`, so membership is tested by string
	 * equality. Being static, the list is shared by every instance and outlives the activity
	 * within the process; `loadFavorites` rebuilds it from preferences.
	 */
	static ArrayList<String>favorites=new ArrayList<>();
	NumberPicker numberPicker;
	/**
	 * Editor for "PREFS_IRAQIPUZZELS", assigned at the end of `onCreate`; `saveFavorites` and the
	 * favourite click handler depend on it being set first.
	 */
	static SharedPreferences.Editor editor;
	/**
	 * Set to 1 by the next button and 0 by the previous button just before an interstitial may
	 * show, so the dismissal callback knows which way to move.
	 */
	int direction;
	TextView titleView,riddleView;
	Button numberButton;
	ImageButton favoriteButton;
    /**
     * Current position into both `titles` and `answers`, zero-based, while the visible number is
     * `index + 1`. It is static, so a new instance of this screen opens at the last position
     * reached in the same process.
     */
    static int index=0;
	SharedPreferences prefs; 

	private AdView adView;
	/**
	 * Non-null only between a successful load and the moment the ad is shown; while it is set, the
	 * next or previous press shows the ad instead of moving.
	 */
	private InterstitialAd interstitialAd;

	private FrameLayout adContainer;

	
		/**
		 * Each entry holds a riddle, a blank line ("\n\n") and then its answer in one string;
		 * sharing, copying and favourites all use this combined text.
		 */
		static	String[] answers={"ما هو الشيء الذي كلما طال قصر ؟ \n\nالعمر",
			"ماذا يقع وسط بغداد ؟ \n\nحرف الدال",
			"ما هو البيت الذي ليس فيه ابواب ولا نوافذ ؟ \n\nبيت الشعر",
			"ماهو الشيء الذي يكتب و لا يقرأ ؟ \n\nالقلم",
			"ماهو الشيء الذي يكون أخضر في الارض وأسود في السوق وأحمــر في البيت ؟ \n\nالشاي",
			"له أسنان ولا يعض، ما هو ؟ \n\nالمشط - المنشار",
			"ما هو الشيء الذي لا يمشي إلا بالضرب ؟ \n\nالمسمار",
			"هو له رأس ولا عين له، وهي لها عين ولا رأس لها، ما هما ؟ \n\nالدبوس و الإبرة",
			"ما هو الشيء الذي إذا أخذنا منه إزداد وكبر ؟ \n\nالحفرة",
			"أخوان يبصران كل شيء ولكن لا يرى أحدهما الآخر فما هما ؟ \n\nالعينان",
			"يتحرك دائماً حولك لكنك لاتراه فما هو ؟ \n\nالهواء",
			"بحجم الإبهام يلف الدنيا لفا -يدور حول العالم- ما هو؟ \n\nالطابع البريدي",
			"ما هو الشىء الذى يوجد في القرن مرة و في الدقيقة مرتين ولا يوجد في الساعة ؟\n\nحرف القاف",
			"عشرة و عشرتين، ومثلهم مرتين، وخمسة و ثلاثة و اثنين، كم يساووا؟\n\n100",
			"يسمع بلا أذن ويتكلم بلا لسان فما هو ؟ \n\nالتليفون",
			"ما هو الشيء الذي إذا غليته جمد ؟ \n\nالبيضة",
			"وحدة حلوة و مغرورة تلبس مية تنورة، من هي ؟ \n\nالخس - اللهانة",
			"أخوان يلاحق أحدهما الآخر دون أن يلحق به فما هما ؟ \n\nعجلتا الدراجة",
			"ما هو الشئ الذي يرفع اثقال ولا يقدر يرفع مسمار ؟ \n\nالبحر",
			"عندما يسقط من فوق يهلهل فما هو ؟ \n\nالصينية",
			"ما هي الشجرة التي ليس لها ظل وليس لها ثمار ؟ \n\nشجرة العائلة",
			"أنا ابن الماء فإن تركوني في الماء مت فمن أنا ؟ \n\nالثلج",
			"إننا أربعة إخوة لنا رأس واحد فمن نحن ؟ \n\nمائدة الطعام - الكرسي",
			"ما هو الشيء الذي يبقى حارا حتى بعد وضعه في الثلاجة ؟ \n\nالفلفل الحار",
			"ما هو الشيء الذي يمشي و يقف وليس له أرجـل ؟ \n\nالساعة",
			"اسم نبي إذا غيرنا حرفا منه أصبح اسم دولة عربية ؟ \n\nيونس تصبح تونس",
			"ما هو الشيء الذي اسمه على لونه ؟ \n\nالبيضة - البرتقال",
			"كلي ثقوب ومع ذلك أحفظ الماء فمن أكون ؟ \n\nالإسفنج",
			"له أوراق وما هو بنبات، له جلد وما هو بحيوان، وعلم وما هو بإنسان. من هو ؟ \n\nالكتاب",
			"ما هو الشيء الذي يقرصك ولا تراه ؟ \n\nالجوع",
			"اسير بلا رجلين ولا ادخل إلا بالاذنين فمن انا ؟\n\nالصوت",
			"ماهو الشيء الذي لا يتكلم وإذا أكل صدق وإذا جاع كذب ؟ \n\nالساعة",
			"ما هو الشيء الذى ليس له بداية ولا نهاية ؟ \n\nالدائرة",
			"ماهو الشيء الذى إذا لمسته صاح ؟ \n\nالجرس",
			"حامل و محمول نصف ناشف و نصف مبلول فمن أكون ؟ \n\nالسفينة - القارب",
			"ارى كل شيء من دون عيون فمن أكون ؟ \n\nالمرآة",
			"أربعة عصافير على شجرة. جاء صياد و ضرب سهما فأصاب عصفورا .فكم عصفورا سيبقى على الشجرة؟ \n\nولا واحد",
			"بحجم الكف يلف الدنيا لفا -يدور حول العالم- ما هو؟ \n\nالرسالة",
			"ما هي المدينة التي لا يطحن فيها الطحين ولا يموت فيها ميت !\n\nكل المدن",
			"عائلة مؤلفة من 6 بنات وأخ لكل منهن، فكم عدد أفراد العائلة مع الاب والام ؟\n\nتسعة أشخاص ",
			"عمتك اخت ابوك خال ابنها شيصير منك ؟\n\nوالدك",
			"ابن أمك و ابن أبيك، و ليس بأختك و لا بأخيك فمن يكون ؟\n\nأنت ",
			"من هو الخال الوحيد لأولاد عمتك ؟\n\nوالدك",
			"أخت خالك وليست خالتك من تكون ؟\n\nأمك",
			"رقم إذا ضرب فى الرقم الذي يليه كان حاصل الضرب يساوي ناتج جمعهما + 11؟\n\nاربعة و خمسة",
			"قطعنا خرطوم الفيل ، ماذا يخرج ؟\n\nيخرج الدم",
			"ما هو الشي الذي لا يؤكل في الليل ابدا ؟\n\nالغداء او الفطور",
			"ما هو الشيء الذي تراه في الليل 3 مرات وفي النهار مرة واحدة ؟\n\nحرف اللام",
			"ما هو الشيء الذي لك ويستخدمه الناس من دون اذنك ! \n\nاسمك",
			"متى تستطيع وضع الماء في الغربال ؟\n\nعندما يتجمد",
			"اذا كان سعيد على يمين سمير وجابر على يمين سعيد فمن يكون في الوسط ؟\n\nسعيد",
			"درب بلا اسفلت لا حدود لها ، في ليالي الصيف يزداد ضياؤها زجمالها ، وكأنها في النهار لا وجود لها ، فما اسمها ؟\n\nدرب التبانة (مجرة درب التبانة)",
			"يتسع لمئات الألوف ولا يتسع للطير المنتوف؟\n\nخلية النحل",
			"إنسان وزوجته لا هو من بني آدم و لا هي من بنات حواء؟\n\nادم وحواء",
			"شي في السماء و ليس في الماء , فما هو ؟\n\nحرف السين",
			"ما هو الباب الذي لا يمكن فتحه ؟ \n\nالباب المفتوح ",
			"ما هو إسم الشهر الميلادي الذي إذا حذفت أوله , تحول إلى إسم فاكهة ؟\n\nتموز ",
			"ما هي الكلمه التي يبطل معناها إذا نطقنا بها ؟\n\nالصمت ",
			"سلم لا يصعد عليه أحد , فما هو ؟\n\nسلم الرواتب ",
			"من أين يشرب سكان وادي النيل ؟\n\nمن الحنفيات ",
			"ما الذي يكون بين السماء و الارض ؟\n\nحرف الواو ",
			"ما هو الشي الذي تقطعه و تبكي عليه ؟\n\nالبصل ",
			"ما هو الشي الذي يخترق الزجاج ولا يكسره ؟\n\nالضوء",
			"ما هو الشي الذي يتكلم جميع لغات العالم ؟\n\nالصدى ",
			"ما هو أهون موجود و أعز مفقود ؟\n\nالماء ",
			"ما هي التي تحرق نفسها لتفيد غيرها ؟\n\nالشمعة",
			"من هو الذي ينام مرتديا حذاءه لا يفارقه ؟\n\nالحصان ",
			"هل يمكن أن يكون النهر بلا ماء ؟\n\nنعم .. على الخريطة ",
			"ما هو الجرح الذي لا ينزف دما ؟\n\nجرح المشاعر",
			"ما هو الذي إذا دخل في الماء ضاع و تشتت و ليس الثلج ؟\n\nالملح أو السكر ",
			"ما هو القفص الذي لا يحبس فيه حيوان أو طير ؟\n\nالقفص الصدري",
			"لها رقبة و ليس لها رأس .. فماهي ؟\n\nالزجاجة",
			"ما هو الكائن الحي الذي  لحمه من الداخل و عظمه من الخارج ؟\n\nالسلحفاة",
			"ما هو الشي الذي يعتبر غير نظيف اذا ابيض لونه ؟\n\nاللسان ",
			"ما هو الشي الذي تسمعه و لا تراه و إذا رأيته لا تسمعه ؟\n\nالطلقات النارية ",
			"ما هو الطائر الذي يرى بإذنيه ؟\n\nالخفاش ",
			"ما هو القبر الذي سار بصاحبه ؟\n\nحوت سيدنا يونس عليه السلام ",
			"ما هو الشي الذي يدخل مبلولا و يخرج ناشفا ؟\n\nالخبز ",
			"الشيء الذي يشبه نصف وجه القمر .. فما هو ؟ \n\nالنصف الآخر للقمر",
			"ما هو الشي الذي في رأسه سبع فتحات؟\n\nالإنسان",
			"ما هو الشئ الذي إذا دخل الماء لم يبتل ؟\n\nالضوء",
			"ما هو الشي الذي لا يستفاد منه إلا إذا كسر ؟\n\nالبيض",
			"ما هو الذي يلف حول الغرفه دون أن يتحرك ؟\n\nالحائط",
			"اين تقع حاسة الشم عند الثعبان ؟\n\nفي اللسان",
			"مصنوع من الحديد والكل بحكمه راضي ؟\n\nالميزان",
			"لمن يحني الإمبراطور رأسه ؟\n\nللحلاق",
			"من هو الذي مات و لم يولد ؟\n\nآدم ",
			"ما هو الحيوان الذي لا يلد ولا يبيض ؟\n\nذكر الحيوان ",
			"بحركه من إصبعك يحدثك بكل لسان .. فما هو ؟ \n\nالمذياع(الراديو)",
			"ما هو الذي خلف الكلب أينما ذهب ؟ \n\nذيله",
			"تضرب بلا سبب .. و تطير بلا جناح .. و تسبب الفرح و الغضب .. فما هي ؟\n\nالكرة",
			"في الشتاء خمسة .. و في الصيف ثلاثة .. فما هي ؟\n\nالنقاط ",
			"يوجد في استراليا و امريكا و اوروبا و لا يوجد في آسيا .. فما هو؟\n\nحرف الراء ",
			"من هو الذي تراه ولا يراك ؟\n\nالكفيف ",
			"من هو القاتل الذي لا يستطيع أن يقاتله احد من المخلوقات ؟\n\nقاتل نفسه ",
			"رأي أحد الشباب النجوم في الظهر .. كيف حدث ذلك ؟\n\nفي الصورة",
			"هل الجمل يلد في الشهر التاسع أم العاشر ؟\n\nالجمل لا يلد(الناقة تلد) ",
			"ما هي الجامعة التي ليس فيها طلاب ؟\n\nجامعة الدول العربية ",
			"ما هو الشي الذي يذهب ولا يرجع ؟\n\nالدخان ",
			"ما هو لون الماء في النيل الأزرق ؟\n\nعديم اللون ",
			"تدور و لا تتعب .. و تأكل و لا تشرب .. فما هي ؟\n\nالطاحونة",
			"ما هو الشي الذي يجري بلا أرجل ؟\n\nالنهر - الماء",
			"ما هو البحر الذي لا يغرق فيه أحد ؟\n\nبحر الشعر ",
			" لماذا يأكل الحمار الشوك ؟\n\nلأنه حمار",
			"ما هو الشي الذي ليس بإنسان ولا حيوان و لا جماد ؟\n\nالنبات ",
			"ما هو الشي الذي يوجد وسط أي بيت ؟\n\nحرف الياء ",
			"ما هو الشي الذي يؤخذ منك قبل أن يعطي لك ؟\n\nالصورة الفوتوغرافية",
			"ما هو الشي الذي درجة حرارته ثابته سواء وضعته في الثلاجه او على النار ؟\n\nالفلفل",
			"جسم اسود و قلب ابيض و رأس أخضر .. فما هو ؟\n\nالباذنجان ",
			"ما هو الشي الذي كلما خطا خطوه فقد شيئا من ذيله ؟\n\nإبرة الخياطة",
			"ما هي التي تمشي بلا رجلين و تبكي بلا عينين ؟\n\nالغيمة",
			"من هو الذي أنذر قومه و ليس من الجن و لا من الإنس ؟\n\nنملة سليمان ",
			"ما هو الشي الذي يقع وسط باريس ؟\n\nحرف الراء ",
			"ما هو اسم الطائر الذي اذا قلبته ترى عجب ؟\n\nبجع",
			"ما هما الميتتان اللتان يجوز أكلهما بدون إثم ؟\n\nالسمك و الجراد ",
			" من هو الذي يغسل وجهه ولا يمشط شعره ؟ \n\nالقط ",
			"رجلاه على الارض و رأسه فوق النجوم .. فمن هو ؟\n\nالضابط",
			"ما هو الشي الذي إذا صببت عليه الماء .. لا يبتل ؟\n\nالظل ",
			"ما هو السؤال الذي تختلف إجابته دائما ؟\n\nكم الساعة",
			"ايهما اثقل وزناً كيلو قطن او كيلو حديد ؟ \n\nمتساويان ",
			"قطار كهربائي يسير على السكة متجها من الجنوب الى الشمال، الى اية جهة يطير الدخان الى اليمين او الى اليسار ؟ \n\nالقطار الكهربائي لا يتطاير منه دخان",
			"شيء اذا اطعمناه لايشبع واذا سقيناه يموت ؟ \n\nالنار",
			"ما هو اللون الذي نحصل عليه اذا مزجنا لوني الأزرق والأصفر ؟ \n\nالأخضر",
			"كم بيضة يستطيع ان يبيض الديك يومياً ؟ \n\nالديك لا يبيض",
			"ماذا يوجد في وسط بيروت ؟ \n\nحرف الراء",
			"شيء تحمله وفي نفس الوقت يحملك ؟ \n\nالحذاء",
			"ما هو اكبر طائر في العالم ؟ \n\nالنعامة",
			"انثى لها 12 ولد وهي لا تزال عزباء ؟ \n\nالسنة ، الساعة",
			"ماهو الطائر الذى يلد ولا يبيض؟\n\nالخفاش - الوطواط",
			"ماهو الشىء يطلبه الناس دائما اذا غاب عنهم .. واذا حضر فروا هربا منه؟\n\nالمطر",
			"ما هو الحيوان المائى الذي يملك ثلاثه قلوب؟\n\nالإخطبوط.",
			"ما هو الشجر الذى يسميه الناس قاتل ابية؟\n\nشجر الموز",
			"ما هي أطول أية في القران؟\n\nأية المداينة في سورة البقرة",
			"ما هو الشي الذي يستحيل كسره؟\n\nالمبتدأ",
			"امرأة عقيم أي لا تنجب أطفال فهل تنجب ابنتها أطفال أم تكون مثل أمها؟\n\nالأم عقيم لا تنجب أطفال فهي إذا ليس لها بنات أصلا",
			"أكلت فلفل فتفلفل فمي .. كم فاء في ذلك؟\n\nلا يوجد أي حرف فاء في ذلك",
			"يحتاج ثلاثة أشخاص الى ثلاثة أيام لبناء ثلاث غرف كم يحتاج شخص واحد لبناء غرفة واحدة؟\n\nيلزم ثلاثة أيام للشخص الواحد لبناء غرفة واحدة",
			"خمس قطط يلزمها خمس دقائق كي تصطاد خمس فئران كم من الوقت يلزم مئة قط ليصطاد مئة فأر؟\n\nيلزمها 5 دقائق فقط لأن كل قط يلزمه 5 دقائق ليصطاد فأر واحد",
			"أين تقع أعلى منطقة على سطح الأرض ؟\n\nقمة افرست بجبال الهملايا و يبلغ ارتفاعها 8400متر",
			"أيه قرأنية تكررت في إحدى السور 31 مرة ما هي ؟\n\nفبأي ألاء ربكما تكذبان في سورة الرحمن",
			"ما هي الأعداد الثلاثة التي يساوي حاصل ضربها ، حاصل جمعها؟\n\n123",
			"ما هو الشيء الذي إذا أكلته كله تستفيد، وإذا أكلت نصفه تموت؟\n\nسمسم",
			"ما هو الشيء الوحيد الذي يلبسه الإنسان و لا يراه بينما يراه كل الناس؟\n\nالكفن",
			"ماهو الشىء الذى يمكن تحقيقه دون مجهود؟\n\nالفشل",
			"اسم فاكهة يمكن قراءتها بالعكس ولا يتغير اسمها فما هى ؟\n\nتوت - خوخ",
			"خمسة وخمستين وكثرهم مرتين كم يكون؟ \n\n45",
			"ما هو الشيء الذي ترميه كلما احتجت إليه؟\n\nشبكة الصيد",
			"شيء تستطيع مسكه لكنك لا تستطيع لمسه فما هو؟\n\nأعصابك",
			"هو من الطيور لكنّه لا يطير، فإذا حذفنا آخر ثلاثة حروف منه طار فما هو؟\n\nبطريق/ بط",
			"شيء اذا وقفنا قبالته وبكينا يبكي واذا ضحكنا يضحك ؟\n\nالمرآة",
			"ما هو الشيء الذي يقول الصدق دائماً لكنّه إذا جاع كذب ؟\n\nالساعة فهي تعطينا الوقت الصحيح إلاّ إذا نفدت بطاريتها.",
			"ما هو الشيء الذي بالصيف يحميك وبالخريف يطعمك وبالشتاء يدفيك ؟\n\nالشجرة",
			"شيء موجود في السماء إذا أضفت إليه حرفا أصبح في الأرض؟\n\nنجم , منجم",
			"ما هو الشيء الذي يوصلك من بيتك إلى عملك دون أن يتحرك؟\n\nالطريق",
			"تاجر من التجار إذا اقتلعنا عينه طار. فمن هو؟\n\nعطار",
			"ثلاثة عبروا الجسر ,الأول رأى الجسر و مشى عليه , و الثاني رأى الجسر و لم يمشي عليه, و الثالث لم يرى الجسر و لم يمشي عليه .. كيف حصل ذلك؟\n\nامرأة حامل مع ابنها الصغير الذي تحمله على كتفها",
			"من هو الحيوان الذي يحك إذنه بأنفه؟\n\nالفيل",
			"ما هو الشي الذي كلما كثر لدينا غلا و كلما قل رخص؟\n\nالعقل",
			"ماهو الشي الذي ينبض بلا قلب؟\n\nالساعة",
			"شخص ولد في العشاء و مات في المغرب بنفس اليوم كيف يحصل ذلك؟\n\nولد في العشاء و مات في دولة المغرب",
			"ما هو آخر الدنيا؟\n\nحرف الألف",
			"شي أمامك ولا تراه ؟\n\nالمستقبل",
			"له عين ولا يرى . . ما هو؟\n\nالإبرة",
			"ما الشيء الذي إذا شلنا الحرف الأول منه طار؟\n\nقطار",
			"عددان حاصل ضربهما 15 و حاصل جمعهما 16 ما هما؟\n\n1 + 15",
			"صف من البط، بطة بين بطتين وبطة خلفها بطتين وبطة أمامها بطتين.. كم عدد البط؟\n\n3 بطات",
			"أربعة أعداد مجموعهم 15، الأول نصف الثاني، والثاني نصف الثالث، والثالث نصف الرابع. ماهي تلك الأعداد الأربعة..؟\n\nالاعداد هي ( 1، 2، 4، 8 )",
			"شخص عمره 45 سنة وعمر أبنه 25 سنة.. قبل كم عام كان عمر الأب ضعف عمر أبنه؟\n\nالحل قبل 5 سنوات . يكون عمر الاب 40 والابن 20 يعني الاب ضعف عمر الابن.",
			"هل توجد طريقة حسابية باستعمال العلامات الرياضية المختلفة نحصل منها على الرقم سبعة (7) من ثلاث ستات (6) ؟\n\n6 + (6/6) = 7",
			"يتألف عمر أب وعمر إبنه من عددين معكوسين في الشكل، ومنذ سنة كان عمر الأب ضعف عمر الإبن، فكم عمر كل من الأب والإبن الأن..؟\n\nعمر الأب: 73 سنة- عمر الإبن: 37 سنة.",
			"سأل أحدهم الأخر، كم عمرك؟ فقال له: عمري ضعف نصف أربعة أرباع عمرك! فمن يكون الأكبر الأول أم الثاني؟\n\nعمرهم متساوي",
			"كيف يمكنك تحول ثمانية ثمانيات إلى 1000 بإستخدام عملية الجمع فقط بينهم..؟\n\n888+88+8+8+8=1000",
			"أوجد معادلة حسابية من (ثمانية) أرقام كلها الرقم (6) بحيث يكون الناتج لهذه المعادلة هو (6006)..؟\n\n6666-666+6.",
			"شجرة تنمو في الغابة ويتضاعف إرتفاعها كل سنة حتى تصل لأقصى إرتفاع لها في العام العاشر كم عام إستغرقت الشجرة للوصول لنصف إرتفاعها الأقصى..؟\n\n9 سنوات- لأن في السنة العاشرة تضاعف إرتفاعها للمرة الأخيرة ليصل للإرتفاع الأقصى",
			"ما هو العدد التالي في هذه السلسلة العددية،،…-1-5-9-13-17؟\n\n21",
			"قطار طوله كيلو متر واحد، يجب أن يجتاز نفق طوله كيلو متر واحد أيضاً، ماهو الزمن الذي يحتاجه القطار ليجتاز هذا النفق علما بأنه يسير بسرعة 15 كيلومتراً في الساعة ؟!\n\n8 دقائق",
			"قالت مدام أمال لمدام منى: راتبي يساوي نفس راتبك، وقيمة راتبك تساوي ضعف قيمة راتبي ناقص 1000 درهم. فيا ترى كم راتب كل منهما ؟!\n\nراتبهم الإثنين 1000 درهم",
			"لو معاك أربع خمسات ومطلوب إستخدام أي عملية حسابية سواء الجمع أو الطرح أو الضرب أو القسمة أن يكون الناتج يساوي 3 ما هي هذه المعادلة؟\n\n3=5/(5+5+5)",
			"100 طائر بيعت جميعاً بـ 100 دينار. إذا كان ثمن الصقر 5 دينار، وثمن الحمامة دينار واحد، وثمن كل عشرين غراب دينار واحد فقط.. فما عدد الذي بيع من كل نوع من الانواع الثلاثة ؟!\n\nعدد الصقور: 19 وعدد الحمام: 1 وعدد الغربان: 80",
			"في مكتب إحدى الشركات، يوجد ساعتا حائط، إحداهما تدق كل ثلاث ساعات والأخرى تدق كل أربع ساعات بعد كم ساعة تدق الساعتان معاً؟!\n\nبعد 12 ساعة",
			"أحمد شاب كريم جدا، إشترى صندوق تفاح ومر على سبعة من أصدقائه، وكلما مر على صديق منهم أعطاه نصف ما معه من صندوق التفاح. ولما عاد الى منزله أحمد، وجد ما تبقى معه هو تفاحة واحدة فقط. فكم عدد التفاح الذي كان معه في الصندوق؟\n\n128 تفاحة",
			"أحضر الأب عدداً من البرتقال، وأعطى الإبن الأول مايزيد عن نصف مامعه من البرتقال بنصف برتقالة، وأعطى الإبن الثاني نصف ما بقي وزيادة نصف برتقالة، وأعطى الإبن الثالث نصف مابتقى وزيادة نصف برتقالة، فلم يتبقى مع الأب شيء مع أنه لم يقسم أية برتقالة، فكم كان مع الأب؟ وكم برتقالة أخذها كل إبن من الثلاثة ؟!\n\nعدد البرتقال مع الأب: 7 برتقالات\nأعطى للأول: 4\nأعطى للثاني: 2\nأعطى للثالث: 1",
			"مجموعة من الأرانب(أقل من 100 أرنب)، إذا قسمت أزواجاً بقي أرنب، وإذا قسمت ثلاثات بقي أرنبان، وإذا قسمت أربعات بقي ثلاث أرانب، وإذا قسمت خمسات بقي أربع أرانب، وإذا قسمت ستات بقي خمس أرانب\nفكم يكون عدد مجموعة الأرانب هذه ؟!\n\n59 أرنب",
			"عدد يقبل القسمة على كل من 6،5،4،3،2 وفي كل مرة من القسمة يكون باقي واحد، فما هو ذلك العدد؟\n\n61",
			"كيف يكون مجموع 9 مع 7 يساوي 4؟\n\nعندما تكون الساعة التاسعة ونُضيف إليها سبعة ساعات تكون الساعة الرابعة عصرً",
			"خمسة أرقام متتاليين من الشهر عند جمعهم يكون الناتج 100؟\n\n22،21،20،19،18.",
			"عندما تكون الساعة الثالثة وخمس وخمسين دقيقة، فكم تكون الساعة إذا تم تبديل عقرب الساعات مكان عقرب الدقائق؟\n\nتكون الساعة الحادية عشر والربع.",
			"هناك رقم خطأ في المجموعة التالية من الأرقام فاكتشف هذا الرقم 35،39،45،52،60؟\n\nالرقم الخطأ في هذه المجموعة هو 35، والصحيح 34",
			"عدد إذا ضربته في نفسه وأضفت إليه خمسة يكون الناتج 30، فما هو ذلك العدد؟\n\nالعدد هو 5",
			"شخص يبلغ من العمر أربعة سنوات، وله أخت عمرها تبلغ نصف عمره، فإن وصل هذا الشخص لمائة عام فكم يكون عمر أخته؟\n\nعمر أخته 98 عام"
	};
	
	/**
	 * Headings shown above the riddle at the same position; `showNext` and `showPrevious` wrap
	 * using this array's length.
	 */
	String[] titles={"الاستاذ والطالب",
		"الزمايل والكاميرا",
			"المحشش والبنات",
			"الزوج الخبيث",
			"المحشش والعيد",
			"الغبي والغبية",
			"ابو خمسة وعشرين",
			"الحرامي والسمينة",
			"الطالب الشاطر",
			"نيران صديقة",
			"الكاشي",
			"گشر الموز",
			"الحرامية والشيطان",
			"الزوجة المفضلة",
			"الرجل الوفي",
			"الم الرجل",
			"الحجية والدرج",
			"باص بالعرض",
			"طلب حبيبة",
			"اسماء الاطفال",
			"الدعاء على الزوجة",
			"عمر الاب",
			"مصالحة الحبيبة",
			"البخيل",
			"اسم الزوجة",
			"العريس والبجامة",
			"المحشش والسبحة",
			"اشتياق حبيبة",
			"القميص","الادب","التوأم","وردة من الشباك","اتقان العمل","السيم كارت","اصعب موقف","التقاعد",
		"الزواج من نانسي","حلم حشاش","انفلونزا الطيور","النشيد الوطني","الخطبة","الحجية","علم اسود","شاب وسيم","خفيف الدم",
		"الخبيث وخالته","علامات الذكاء","المسابقة","ابن حلال","الاخوان","خليه يستفاد!","محشش في هولندا","طالب بالصف","الفقير والبخيل","تشريب لحم","المحشش والضابط","شايب",
	"المطعم","امريكي في الناصرية","احبك","الجني والعجوز","التكسي","العجوز والذيب","المنصور","حور العين","راشد الماجد",
	"البخيل والعلج","محشش يصجم بنية","الزوج والزوجة","جنازة الزوجة","ما اريد غير كيري","العجوز والنار",
	"الحشاش والنعال","الغبي والفانوس","محشش في الكويت","طواطة","محشش في المخابرات","النعجة والطلي","مات","غبي في المستشفى",
	"خبر وفاة الزوج","الاعمى","البيبسي","الحلم","الغبي","فار سكران","اغبياء في المطعم","شباك الحمام","البخيل","ديناصور",
	"الغبي والدعاء", "3 مخابيل", "كعب عالي", "انطوني الگولجي", "لبناني وعراقي", "فعل الخير", "شريط باراسيتول",
	"ابن الجيران", "الشيطان", "اوووو من جنت جرو", "غبي وحبيبته", "تعارف", "الموبايل", "عصفور", "طالبان", "گود مورنينگ",
	"هندي", "التفاؤل بالخير", "فلم تايتانيك", "طلي ضغيف", "3 لوتية", "محشش", "بنكة عمودية", "وطني!", "رمضان", "بزازين",
	"طلي مغمض", "اسماء", "بيتي قريب", "حصونة", "شيش تكه", "حافي القدمين", "انقاذ", "سلسبيل", "نذل", "المحفظة",
	"اربع حيطان", "فاكس", "حيوانات برية", "حديقة الحيوانات", "صراصير", "رياضيات", "الاب", "الغبي والقرد",
	"كاظم الساهر", "الحصان", "شيخ القبيلة", "عجايز", "الجنطة", "حشاش", "دائرة",
	"الحصان", "شيخ القبيلة", "عجايز", "الجنطة", "شيخ القبيلة", "عجايز", "الجنطة", "حشاش", "دائرة",
	"الحصان", "شيخ القبيلة", "عجايز", "الجنطة", "شيخ القبيلة", "عجايز", "الجنطة", "حشاش", "دائرة",
	"الحصان", "شيخ القبيلة", "عجايز", "الجنطة", "شيخ القبيلة", "عجايز", "الجنطة", "حشاش", "دائرة",
	"الحصان", "شيخ القبيلة", "عجايز", "الجنطة", "شيخ القبيلة", "عجايز", "الجنطة", "حشاش", "دائرة",
	"الحصان", "شيخ القبيلة", "عجايز", "الجنطة", "شيخ القبيلة", "عجايز", "الجنطة", "حشاش", "دائرة",
	"الحصان", "شيخ القبيلة", "عجايز", "شيخ القبيلة"
									
			};
	
	
		
	



	
	/**
	 * Builds an anchored adaptive banner size for the current orientation from the screen width in
	 * density-independent pixels.
	 */
	private AdSize computeAdSize() {
		// Determine the screen width to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density ;
		
		// Converts physical pixels to dp, which the adaptive size call expects; for example 1080
		// px at density 2.625 gives 411 dp after truncation.
		int adWidth = (int) (widthPixels / density);
		
		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	

	/**
	 * Must run after the ad unit id is set on `adView`, because `onCreate` calls it right after
	 * `setAdUnitId` and `addView`; setting the size before `loadAd` matters, as the request needs
	 * a size.
	 */
	private void loadBanner() {
		AdRequest adRequest =
				new AdRequest.Builder().build();
		
		AdSize adSize = computeAdSize();
		adView.setAdSize(adSize);
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		
		
	
	}
	
	
	
	
	/**
	 * Opens the system share chooser with a plain-text message recommending the app, with the app
	 * name from resources as the subject.
	 */
	private void shareApp() {
	
		   Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		   shareIntent.setType("text/plain");
		   shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		   String shareMessage= "\nجرب تطبيق نكت عراقية \n\n";
		   shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.app.iraqijokes" + " \n\n";
		   shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
		   startActivity(Intent.createChooser(shareIntent, "مشاركة التطبيق بواسطة"));
		}
	
	
	
	/**
	 * Shares the current entry of `answers`, so the answer is sent along with the riddle; the
	 * subject is a single space.
	 */
	private void shareRiddle() {
		
		Intent share = new Intent(Intent.ACTION_SEND); 
	      
	       share.setType("text/plain");  
	       
	      share.putExtra(Intent.EXTRA_TEXT,answers[index]);   
	       share.putExtra(Intent.EXTRA_SUBJECT," ");
	      
	      
	       startActivity(Intent.createChooser(share,"مشاركة بواسطة...")); 
		
	}
	
	
	/**
	 * Routes the up arrow to the same handling as the back button.
	 */
	@Override
	public boolean onSupportNavigateUp() {
	    onBackPressed();
	    return true;
	}
	
	

   /**
    * Requests an interstitial; on success it is kept in `interstitialAd` so the next button press
    * shows it, and on failure the field stays null so presses navigate directly.
    */
   public void loadInterstitial() {
	    
	    InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
	            new InterstitialAdLoadCallback() {

	              @Override
	              public void onAdFailedToLoad(LoadAdError loadAdError) {
	                interstitialAd = null;

	              }

	              @Override
	              public void onAdLoaded(InterstitialAd ad) {
	                interstitialAd = ad;
	                // Registered before the ad can be shown, so dismissal always performs the
	                // navigation the user asked for.
	                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

	                  @Override
	                  public void onAdFailedToShowFullScreenContent(AdError adError) {
	                    // Same reset as on a failed load, so later clicks navigate directly. The
	                    // click that tried to show the ad navigates as on dismissal.
	                    interstitialAd = null;
	                    onAdDismissedFullScreenContent();
	                  }

	                  // Continue navigation in the direction the user chose before the ad was shown.
	                  @Override
	                  public void onAdDismissedFullScreenContent() {


	                          // Any value other than 1 moves backwards, matching the previous
	                          // button's 0.
	                          if (direction==1) {
	                        	  
	                        	  showNext();
	                          }else {
	                        	  
	                        	  showPrevious();
	                          }
	                   // Needed because the click handler updated the icon while the ad was
	                   // showing, before `index` had moved.
	                   updateFavoriteIcon();
	                    
	                  }

	                 @Override
	                 public void onAdShowedFullScreenContent() {
	                    // Clearing the field as soon as the ad appears makes each loaded ad show
	                    // once; later presses navigate until another load succeeds.
	                    interstitialAd = null;
	                  }
	                });
	              }
	            });
	  }
	
	/**
	 * Moves one step back, wrapping from the first entry to the last entry of `titles`, then
	 * refreshes the text and the number button. It may trigger an interstitial load; the favourite
	 * icon is left to the caller.
	 */
	public void showPrevious() {
		 
		
		
		
		if (index-1>=0) {
			
			index--;
			
			titleView.setText(titles[index]);
			riddleView.setText(answers[index]);
		}else{
		// Wrap case: from index 0 the view jumps to the final position, `titles.length - 1`.
		index=titles.length-1;
		titleView.setText(titles[index]);
	    riddleView.setText(answers[index]);
		}
	    numberButton.setText(String.valueOf(index+1));
	    
		
		// Preloads an ad whenever the new position is a multiple of 20; for example moving back
		// from 21 to 20 triggers it, and so does landing on 0.
		if (index%20==0) {
			loadInterstitial();  
		}	
	   
	 }
	
	
	/**
	 * Shows the filled heart when the current riddle text is in `favorites`, otherwise the plain
	 * like icon; called after every change of `index` and on resume.
	 */
	public void updateFavoriteIcon () {
		if (favorites.contains(answers[index])) {
		
			favoriteButton.setBackgroundResource(R.drawable.ic_action_heart_liked);
			
		}else
			
			favoriteButton.setBackgroundResource(R.drawable.ic_action_like);
	}
	
	
	/**
	 * Puts the current riddle and answer on the clipboard and shows a centred toast, but only when
	 * the clipboard service is available.
	 */
	public void copyRiddle () {
		
		 ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		    ClipData clip = ClipData.newPlainText("label", Puzzels.answers[index]);
		    if (clipboard != null) {
		        clipboard.setPrimaryClip(clip);
		        Toast toast=Toast.makeText(this,"تم نسخ الحزورة",Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show(); 
		    }
	}
	

	
	/**
	 * Advances one step, wrapping to 0 after the last entry of `titles`, then updates both text
	 * views and the number button; the favourite icon is updated by the caller.
	 */
	public void showNext() {

			
		index++;
		// `index` is incremented before the bounds check, so at the last position it becomes
		// `titles.length` and is then reset to 0.
		if (index<=titles.length-1) {
			
			titleView.setText(titles[index]);
			riddleView.setText(answers[index]);
		}else{
		index=0;
		titleView.setText(titles[index]);
	    riddleView.setText(answers[index]);
		}
	    numberButton.setText(String.valueOf(index+1));
	    
		// Same ad trigger as `showPrevious`; for example going from 19 to 20, or wrapping to 0,
		// starts an interstitial load.
		if (index%20==0) {
			loadInterstitial();
			
		}	
		  
	 }
	
	
	/**
	 * Rebuilds `favorites` from "PREFS_IRAQIPUZZELS" in key order. It is cleared first so repeated
	 * calls do not add duplicates.
	 */
	public void loadFavorites() {
		
		if (!favorites.isEmpty()) {
			
			favorites.clear();
		}
		
		SharedPreferences favoritesPrefs=getSharedPreferences("PREFS_IRAQIPUZZELS", MODE_PRIVATE); 
		
		// The number of keys in the whole file sets how many keys are read, from "0" to size-1;
		// for example two stored entries read keys "0" and "1".
		for (int i = 0; i <favoritesPrefs.getAll().size(); i++) {
			
			favorites.add(favoritesPrefs.getString(String.valueOf(i), String.valueOf(0)));
		}
		
	}
	
	/**
	 * Rewrites the preferences so that key "i" holds `favorites.get(i)`; for example [a, b]
	 * becomes "0"→a and "1"→b. This matches the key scheme `loadFavorites` reads.
	 */
	public void saveFavorites () {
		
		// Wiping every key first removes entries left over when the list has shrunk, so the key
		// count matches the list size.
		editor.clear().apply();
		for (int i = 0; i < favorites.size(); i++) {
			
			
			editor.putString(String.valueOf(i), favorites.get(i));
			editor.apply();
			
		}
		
	}
	
	
	/**
	 * `super` is not called, so instead of the default back handling this opens `Start`; the up
	 * arrow goes through here as well.
	 */
	@Override
	public void onBackPressed() {
     		    
	
     	startActivity(new Intent(Puzzels.this,Start.class));
	}
	

	
	
	/**
	 * Wires the views, the dialog and the buttons, attaches and loads the banner, then sets the
	 * shared editor and loads favourites. The favourite icon is updated last because it needs both
	 * `favoriteButton` and the loaded list.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.activity_puzzels);

		// `setLayoutDirection` exists only from API 17, so the right-to-left layout is forced on
		// those versions only.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){

			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);}
		if (getSupportActionBar()!=null) {
			getSupportActionBar()
			.setDisplayHomeAsUpEnabled(true);
		}
		titleView=findViewById(R.id.textViewp);
		riddleView=findViewById(R.id.textView2p);
		
		numberButton=findViewById(R.id.jokenumbp);
		
		// Tapping the number opens a dialog with a picker for jumping straight to a riddle by its
		// one-based number.
		numberButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				AlertDialog.Builder numberDialog=new AlertDialog.Builder(Puzzels.this);
				
				View root=View.inflate(Puzzels.this, R.layout.number_picker_dialog, null);
				
				numberDialog.setTitle("اختر رقم الحزورة");
				
				numberDialog.setView(root);
				
				numberPicker = root
			            .findViewById(R.id.dialog_number_picker);
				
				
				// sets min & max value
		        numberPicker.setMaxValue(answers.length);
		        // The picker counts from 1 while `index` is zero-based, so the current position
		        // `index` shows as `index + 1`.
		        numberPicker.setMinValue(1);
		        numberPicker.setValue(index+1);
		        
		        // number format
		        numberPicker.setFormatter(new NumberPicker.Formatter() {
		            @Override
		            public String format(int value) {
		                // Formatting with `Locale.US` keeps plain ASCII digits whatever the device
		                // locale is.
		                return String.format(Locale.US, "%d", value);
		            }
		        });
		      
		     // Lets the wheel scroll from the last number round to 1 and back.
		     numberPicker.setWrapSelectorWheel(true);
		     numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                 @Override
                 public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    
                 }

             });
		     
		     
		     // On OK, the chosen number is applied; the OK path, unlike the arrow buttons, never
		     // triggers an interstitial load.
		     numberDialog.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                 
				@Override
				public void onClick(DialogInterface dialog, int which) {
					

                	if (!String.valueOf(numberPicker.getValue()).isEmpty() ) {
                		
                		
                		// A picked value of 5, for example, shows `titles[4]` and `answers[4]` and
                		// sets `index` to 4.
                		int value=numberPicker.getValue();

                		titleView.setText(titles[value-1]);
                		riddleView.setText(answers[value-1]);
                		numberButton.setText(String.valueOf(value));
                		
                		
                		index=value-1;

                	
                		// Run after `index` is updated, so the icon reflects the newly chosen
                		// riddle.
                		updateFavoriteIcon();
                		
                	}
                
					}
			});
		     
		     // Cancel only closes the dialog and leaves `index` unchanged.
		     numberDialog.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                 
				@Override
				public void onClick(DialogInterface dialog, int which) {
					

					}
			});
		   
		     numberDialog.create().show();
			
			}
		});
		
		// Shows the one-based number of the position held in the static `index`, which may be
		// non-zero if this screen was open earlier in the process.
		numberButton.setText(String.valueOf(index+1));
		
		
		// The `AdView` is created in code and added to the container before `loadBanner`, because
		// its size is computed at load time.
		adContainer = findViewById(R.id.ad_view_container);
	    adView = new AdView(this);
	  
	    adView.setAdUnitId(getString(R.string.banner_ad_unit_puzzels));
	    adContainer.addView(adView);
	    loadBanner();
	    
		// Restores the text for the current static `index` when the screen is created.
		titleView.setText(titles[index]);
		riddleView.setText(answers[index]);
		
		
		Button nextButton=findViewById(R.id.right_nextp);
		nextButton.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				
				// Recorded before a possible ad, so the ad's dismissal callback moves forward.
				direction=1;
				// With a loaded ad, the press shows it and the move is deferred to the dismissal
				// callback; otherwise the view moves immediately.
				if (interstitialAd!=null) {
					interstitialAd.show(Puzzels.this); 
				}else {
					showNext();
				}
				
				// Refreshes the heart for the new position after a direct move; when an ad was
				// shown instead, `index` has not changed yet.
				updateFavoriteIcon();
			}
		});
		
		Button previousButton=findViewById(R.id.left_prviosp);
		previousButton.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				
				// Marks the pending move as backwards for the ad's dismissal callback.
				direction=0;

				if (interstitialAd!=null) {
					interstitialAd.show(Puzzels.this); 
				}else
					showPrevious();
				updateFavoriteIcon();
			}
		});
		
		
		
		
		 // Despite its id, this button toggles the current riddle in and out of favourites.
		 favoriteButton=findViewById(R.id.share2p);
		 favoriteButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Toast toast;
				// Decides add or remove by whether the exact current riddle text is already in the
				// list.
				if (favorites.contains(answers[index])) {
					
	                
					favorites.remove(answers[index]);
	                
	                
	                editor.remove(answers[index]).apply();
	                favoriteButton.setBackgroundResource(R.drawable.ic_action_like);
			
	                 toast =Toast.makeText(Puzzels.this,"تم ازالة الحزورة من المفضلة",Toast.LENGTH_SHORT);

	                toast.setGravity(Gravity.CENTER, 0, 0);
	    			toast.show(); 
				}else{
	                
					// Adding plays the bounce animation with the `ElasticInterpolator` on the
					// heart, then switches to the filled icon.
					Animation bounce = AnimationUtils.loadAnimation(Puzzels.this, R.anim.bounce);
					ElasticInterpolator interpolator = new ElasticInterpolator(0.2, 20.0);
					bounce.setInterpolator(interpolator);
					favoriteButton.startAnimation(bounce);
					favoriteButton.setBackgroundResource(R.drawable.ic_action_heart_liked);
						favorites.add(answers[index]);
						
						 toast =Toast.makeText(Puzzels.this,"تم اضافة الحزورة للمفضلة",Toast.LENGTH_SHORT);

		                toast.setGravity(Gravity.CENTER, 0, 0);
		    			toast.show(); 
				}		
				
				
				// The list is written to preferences and then read back, so the in-memory list and
				// the stored keys stay in the same order.
				saveFavorites ();
				loadFavorites();
				
				
				
				
				
			}
		});
		// Assigned after the click listeners are set up, but before any click can run, since
		// clicks come only after `onCreate` returns.
		editor=getSharedPreferences("PREFS_IRAQIPUZZELS", MODE_PRIVATE).edit();
		// Loads the stored favourites so `updateFavoriteIcon` below can mark the current riddle.
		loadFavorites();
        updateFavoriteIcon();
	
			
	}
	
	
	
	/**
	 * Uses the shared menu resource; its items are handled in `onOptionsItemSelected`.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	
	/**
	 * Releases the banner's resources before the activity is torn down.
	 */
	@Override
	public void onDestroy() {
	  if (adView != null) {
	    adView.destroy();
	  }
	  super.onDestroy();
	}
	
	
	
	
	/**
	 * Handles the share, favourites list, share-app and copy menu items; the result of `super` is
	 * returned in every case.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		
		int itemId = item.getItemId();
		
		if (itemId == R.id.share_icon) {
			shareRiddle();
			
		} else if (itemId == R.id.favorate_jokes) {
			
			// Sets a static field on `Liked` before starting it, so that screen reads the value
			// when it opens.
			Liked.section=5;
			startActivity(new Intent(Puzzels.this,Liked.class));
			
		} else if (itemId == R.id.send) {
			shareApp();
			
		}  else if (itemId == R.id.copt_text) {
			copyRiddle();
			
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	
	/**
	 * Saves the current position only when `Start.startChecked` is 1, then pauses the banner.
	 */
	@Override
	public void onPause() {
	
		if (Start.startChecked==1) {
			prefs = getSharedPreferences("IRAQIJOKES_R", MODE_PRIVATE); 
			// This local `editor` hides the static field and writes to "IRAQIJOKES_R" instead of
			// the favourites file.
			SharedPreferences.Editor editor=prefs.edit();
			editor.putInt("IRAQIJOKES_PUZZELS", index);
			editor.apply();
		}
	  if (adView != null) {
	    adView.pause();
	  }
	  super.onPause();
	}
	
	
	/**
	 * Re-checks the heart in case favourites changed on another screen while this one was paused,
	 * then resumes the banner.
	 */
	@Override
	public void onResume() {
	  super.onResume();
	  updateFavoriteIcon ();
	  if (adView != null) {
	    adView.resume();
	  }
	}
	
}
