package unnamed;

import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;

/**
 * The flags quiz's questions: one per flag of FlagResources, showing the flag and asking for the
 * country (string country_&lt;flag drawable name&gt;). answer1 is the right answer, as the GameState
 * constructor takes it, and answer2..7 are countries of the same continent. The continents are
 * taken in turn, 23 questions to a level; each question's category is its continent's plan
 * (BannerSizes: 1 Europe, 2 Asia, 3 Africa, 4 Americas, 5 Oceania).
 */
public class CountryTable extends QuestionDao {

    /**
     * The level number is i / 23 + 1, where i is the running question count. Questions 0 to 22 go
     * to level 1 and 23 to 45 go to level 2.
     */
    private static final int QUESTIONS_PER_LEVEL = 23;

    /** Country codes by continent, in plan order. */
    private static final String[] CONTINENTS = {
            "ad al at ba be bg by ch cy cz de dk ee es fi fo fr gb gg gi gr hr hu ie im is it je li lt lu lv mc md me mk mt nl no pl pt ro rs ru se si sk sm ua va",
            "ae af am az bd bh bn bt cn ge hk id il in iq ir jo jp kg kh kp kr kw kz la lb lk mm mn mo mv my np om ph pk ps qa sa sg sy th tj tl tm tr tw uz vn ye",
            "ao bf bi bj bw cd cf cg ci cm cv dj dz eg eh er et ga gh gm gn gq gw ke km lr ls ly ma mg ml mr mu mw mz na ne ng re rw sc sd sl sn so st sz td tg tn tz ug za zm zw",
            "ag ai an ar aw bb bm bo br bs bz ca cl co cr cu dm do ec gd gl gp gt gy hn ht jm kn ky lc mq ms mx ni pa pe pr py sr sv tc tt us uy vc ve vg vi",
            "aq as au ck fj fm gu ki mh nc nr nz pf pg pw sb to tv vu ws"
    };

    public CountryTable(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Called once the question table is created: fills it.
     */
    @Override
    public void reload(LevelDao levelDao) {
        QuizApplication app = QuizApplication.getInstance();
        Resources res = app.getResources();
        List<String[]> continents = new ArrayList<String[]>();
        int total = 0;
        for (String codes : CONTINENTS) {
            continents.add(codes.split(" "));
            total += continents.get(continents.size() - 1).length;
        }
        // next[c] is the index of continent c's next code. A continent whose index has reached its
        // length is skipped.
        int[] next = new int[continents.size()];
        Level level = null;
        // Round robin over the continents, one question each per pass. i grows only when a
        // question is inserted, so the loop ends once every code has been used exactly once.
        for (int i = 0; i < total; ) {
            for (int c = 0; c < continents.size(); c++) {
                String[] codes = continents.get(c);
                if (next[c] >= codes.length) {
                    continue;
                }
                int number = i / QUESTIONS_PER_LEVEL + 1;
                // The level is looked up only when the number changes, since consecutive questions
                // mostly share it.
                if (level == null || level.getNumber() != number) {
                    level = levelDao.getByNumber(number);
                }
                // answer1 is the current code's country and answer2..7 are the next six codes of
                // the same continent, wrapping to its start. For Oceania's last code ws they are
                // aq, as, au, ck, fj, fm. A continent of fewer than seven codes would repeat
                // answers.
                int[] names = new int[7];
                for (int k = 0; k < names.length; k++) {
                    names[k] = countryName(app, res, codes[(next[c] + k) % codes.length]);
                }
                String code = codes[next[c]];
                GameState question = new GameState(level.getRowId(), number, FlagResources.getFlagResource(code),
                        names[0], names[1], names[2], names[3], names[4], names[5], names[6]);
                question.setCode(code);
                question.setCorrectAnswerContentResId(question.getContentResId());
                question.setType(0);
                question.setLearnIndex(number);
                // The continents are in plan order, so index c gives plan c + 1.
                question.setCategory(c + 1);
                insertQuestion(question);
                next[c]++;
                i++;
            }
        }
    }

    /**
     * The country string is named after the flag drawable, so the code goes through FlagResources
     * first. getIdentifier returns 0 when no such string exists.
     */
    private static int countryName(QuizApplication app, Resources res, String code) {
        String flagName = res.getResourceEntryName(FlagResources.getFlagResource(code));
        return res.getIdentifier("country_" + flagName, "string", app.getPackageName());
    }
}
