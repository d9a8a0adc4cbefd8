package com.coolerfall.widget.lunar;

import java.util.Calendar;

/**
 * Stand-in for the lunar date of the com.coolerfall.widget.lunar library (a fork of Android-LunarView
 * that no registry serves): one solar day converted to the Chinese lunar calendar, with its 干支,
 * 生肖, solar term, holidays and almanac (彭祖百忌, 冲煞, 二十八星宿, 纳音五行, 胎神). Only the members the
 * app calls are public. Covers the solar dates from 1899-02-10 to 2101-12-31; the month lengths and
 * leap months (1899-2100) and the solar-term days (1899-2101, Beijing time) are the published
 * calendar tables.
 */
public class Lunar {

    /** Lunar years from 1899: bits 15..4 = months 1..12 of 30 days, bits 3..0 = leap month, bit 16 = leap month of 30 days. */
    private static final int[] LUNAR_INFO = {
            0x0ab50, 0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0,
            0x055d2, 0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0,
            0x14977, 0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2,
            0x04970, 0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7,
            0x0c950, 0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950,
            0x0b557, 0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950,
            0x06aa0, 0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57,
            0x056a0, 0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0,
            0x195a6, 0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60,
            0x09570, 0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5,
            0x092e0, 0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0,
            0x0cab5, 0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0,
            0x0a930, 0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65,
            0x0d530, 0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520,
            0x0dd45, 0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20,
            0x0ada0, 0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4,
            0x0aae0, 0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0,
            0x055d4, 0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0,
            0x052b0, 0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4,
            0x0d160, 0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150,
            0x0f252, 0x0d520
    };

    private static final int FIRST_YEAR = 1899;

    /** 1899-02-10, the 正月初一 of lunar 1899, as days since 1970-01-01. */
    private static final long FIRST_DAY = epochDay(1899, 1, 10);

    /** Earliest day of each of the 24 solar terms, 小寒 (January) to 冬至 (December). */
    private static final int[] TERM_MIN_DAY = {4, 19, 3, 18, 4, 19, 4, 19, 4, 20, 4, 20, 6, 22, 6, 22, 6, 22, 7, 22, 6, 21, 6, 21};

    /** Per year from 1899, 12 hex digits: 2 bits per term, the days past TERM_MIN_DAY. */
    private static final String TERM_DAYS = ""
            + "555665665a555aa665a65a566aaaa6aa9a5aaaaaaabaaa6aaaabbabbafaa5aa665a65aab6aaaa6aa9a5aaaaaaaaaaa6a"
            + "aaabbabbafaa5aa665a65aab6aaaa6aa9a5aaaaaaaaaaa6aaaabbabbafaa56a665a65aab6aa6a6aa9a56aaaaaaaa9a5a"
            + "aaabaabaaeaa569665a65aaa6aa6a6a69a566aaaaaaa9a5aaaabaabaaeaa569665a65aaa5aa6a6a65a566aaaaaaa9a5a"
            + "aaabaabaaa6a569665a65aaa5aa6a6a65a566aaaa6aa9a5aaaabaabaaa6a555665a65aaa5aa665a65a566aaaa6aa9a5a"
            + "aaaaaabaaa6a555665665aaa5aa665a65a566aaaa6aa9a5aaaaaaaaaaa6a555665665aaa5aa665a65a566aaaa6aa9a5a"
            + "aaaaaaaaaa6a555665665aaa5aa665a65a566aaaa6aa9a5aaaaaaaaaaa6a555665655aaa569665a65a566aa6a6aa9a56"
            + "aaaaaaaa9a5a5556556559aa569665a65a556aa6a6a65a56aaaaaaaa9a5a5556556559aa569665a65a555aa6a6a65a56"
            + "6aaaa6aa9a5a5556556555aa569665a65a555aa665a65a566aaaa6aa9a5a55555565556a555665665a555aa665a65a56"
            + "6aaaa6aa9a5a55555565556a555665665a555aa665a65a566aaaa6aa9a5a55555555556a555665665a555aa665a65a56"
            + "6aaaa6aa9a5a55555555556a555665655a555aa665a65a566aa6a6aa9a5a55555555456a555655655a555a9665a65a56"
            + "6aa6a6a69a5655555555456a555655655a55569665a65a566aa6a6a65a5655555155455a555655655955569665a65a55"
            + "5aa6a5a65a5615555155455a555555655555569665665a555aa665a65a5615555155455a555555655515555665665a55"
            + "5aa665a65a5615555155455a555555555515555665665a555aa665a65a5615555155455a555555555515555665665a55"
            + "5aa665a65a5615555155455a555555555515555655655a555aa665a65a5615515155455a555555554515555655655a55"
            + "5a9665a65a5615515151455a555551554515555655655a55569665a65a56155151510556555551554505555655655955"
            + "569665665a55155110510556155551554505555555655555569665665a55055110510556155551554505555555555515"
            + "555665665a55055110510556155551554505555555555515555665665a55055110510556155551554505555555555515"
            + "555655655a55055110510556155551554505555555555515555655655a55055110510556155151514505555555554515"
            + "555655655a55054110510556155151510505555551554515555655655a55014110110556155110510501555551554505"
            + "555555655555014110110555155110510501555551554505555555555555014110110555055110510501155551554505"
            + "555555555555000110110555055110510501155551554505555555555515000110110555055110510501155551554505"
            + "555555555515000100100555055110510501155151514505555555555515000100100555054110510501155151514505"
            + "555551554515000100100555054110510501155150510505555551554515000100100555014110110501155110510505"
            + "555551554505000000100055014110110500155110510501555551554505000000000055014110110500055110510501"
            + "155551554505000000000055000110110500055110510501155551554505000000000015000100110500055110510501"
            + "155551554505555555555515555655655a55";

    static final String[] TERM_NAMES = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};

    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String WEEK = "日一二三四五六";
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_NAMES = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    private static final String[] PENGZU_GAN = {"甲不开仓财物耗散", "乙不栽植千株不长", "丙不修灶必见灾殃", "丁不剃头头必生疮",
            "戊不受田田主不祥", "己不破券二比并亡", "庚不经络织机虚张", "辛不合酱主人不尝", "壬不泱水更难提防", "癸不词讼理弱敌强"};
    private static final String[] PENGZU_ZHI = {"子不问卜自惹祸殃", "丑不冠带主不还乡", "寅不祭祀神鬼不尝", "卯不穿井水泉不香",
            "辰不哭泣必主重丧", "巳不远行财物伏藏", "午不苫盖屋主更张", "未不服药毒气入肠", "申不安床鬼祟入房", "酉不会客醉坐颠狂",
            "戌不吃犬作怪上床", "亥不嫁娶不利新郎"};
    /** 煞 of the day by its branch: 申子辰 south, 巳酉丑 east, 寅午戌 north, 亥卯未 west. */
    private static final String[] SHA = {"南", "东", "北", "西"};
    private static final String[] XIU = {"角木蛟", "亢金龙", "氐土貉", "房日兔", "心月狐", "尾火虎", "箕水豹", "斗木獬", "牛金牛", "女土蝠",
            "虚日鼠", "危月燕", "室火猪", "壁水貐", "奎木狼", "娄金狗", "胃土雉", "昴日鸡", "毕月乌", "觜火猴", "参水猿", "井木犴", "鬼金羊",
            "柳土獐", "星日马", "张月鹿", "翼火蛇", "轸水蚓"};
    private static final String[] NAYIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土", "白蜡金", "杨柳木",
            "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土", "金箔金", "覆灯火", "天河水", "大驿土",
            "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    /** 胎神 by the day's 干支, 甲子 first. */
    private static final String[] TAI = {"占门碓外东南", "碓磨厕外东南", "厨灶炉外正南", "仓库门外正南", "房床栖外正南", "占门床外正南",
            "占碓磨外正南", "厨灶厕外西南", "仓库炉外西南", "房床门外西南", "占门栖外西南", "碓磨床外西南", "厨灶碓外西南", "仓库厕外正西",
            "房床炉外正西", "占大门外正西", "碓磨栖外正西", "厨灶床外正西", "仓库碓外西北", "房床厕外西北", "占门炉外西北", "碓磨门外西北",
            "厨灶栖外西北", "仓库床外西北", "房床碓外正北", "占门厕外正北", "碓磨炉外正北", "厨灶门外正北", "仓库栖外正北", "占房床房内北",
            "占门碓房内北", "碓磨厕房内北", "厨灶炉房内北", "仓库门房内北", "房床栖房内中", "占门床房内中", "占碓磨房内南", "厨灶厕房内南",
            "仓库炉房内南", "房床门房内西", "占门栖房内东", "碓磨床房内东", "厨灶碓房内东", "仓库厕房内东", "房床炉房内中", "占大门外东北",
            "碓磨栖外东北", "厨灶床外东北", "仓库碓外东北", "房床厕外东北", "占门炉外东北", "碓磨门外正东", "厨灶栖外正东", "仓库床外正东",
            "房床碓外正东", "占门厕外正东", "碓磨炉外东南", "厨灶门外东南", "仓库栖外东南", "占房床外东南"};

    private final Calendar solar;
    private final long day;
    private int year;
    private int month;
    private boolean leap;
    private int dayOfMonth;
    private int monthLength;

    Lunar(Calendar solar) {
        this.solar = solar;
        day = epochDay(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH));
        long offset = day - FIRST_DAY;
        year = FIRST_YEAR;
        while (offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        int leapMonth = LUNAR_INFO[year - FIRST_YEAR] & 0xf;
        for (month = 1; ; month++) {
            monthLength = monthDays(year, month);
            if (offset < monthLength) {
                break;
            }
            offset -= monthLength;
            if (month == leapMonth) {
                monthLength = leapDays(year);
                if (offset < monthLength) {
                    leap = true;
                    break;
                }
                offset -= monthLength;
            }
        }
        dayOfMonth = (int) offset + 1;
    }

    static long epochDay(int year, int month0, int day) {
        int y = month0 < 2 ? year - 1 : year;
        int m = month0 < 2 ? month0 + 13 : month0 + 1;
        long era = Math.floorDiv(y, 400);
        long yoe = y - era * 400;
        long doy = (153L * (m - 3) + 2) / 5 + day - 1;
        long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        return era * 146097 + doe - 719468;
    }

    private static int monthDays(int year, int month) {
        return (LUNAR_INFO[year - FIRST_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int leapDays(int year) {
        int info = LUNAR_INFO[year - FIRST_YEAR];
        return (info & 0xf) == 0 ? 0 : (info & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        int days = leapDays(year);
        for (int m = 1; m <= 12; m++) {
            days += monthDays(year, m);
        }
        return days;
    }

    /** Day of the month (1..31) of solar term {@code index} (0 = 小寒 .. 23 = 冬至) in a solar year. */
    private static int termDay(int solarYear, int index) {
        int pos = (solarYear - FIRST_YEAR) * 12 + 11 - index / 2;
        int bits = Character.digit(TERM_DAYS.charAt(pos), 16);
        return TERM_MIN_DAY[index] + ((bits >> (2 * (index % 2))) & 3);
    }

    /** The solar term that falls on this day, or null. */
    String term() {
        int m = solar.get(Calendar.MONTH);
        int d = solar.get(Calendar.DAY_OF_MONTH);
        for (int index = 2 * m; index <= 2 * m + 1; index++) {
            if (termDay(solar.get(Calendar.YEAR), index) == d) {
                return TERM_NAMES[index];
            }
        }
        return null;
    }

    /** The lunar or solar holiday of this day, or null. */
    String holiday() {
        if (!leap) {
            int md = month * 100 + dayOfMonth;
            switch (md) {
                case 101: return "春节";
                case 115: return "元宵节";
                case 505: return "端午节";
                case 707: return "七夕";
                case 715: return "中元节";
                case 815: return "中秋节";
                case 909: return "重阳节";
                case 1208: return "腊八节";
                case 1223: return "小年";
            }
            if (month == 12 && dayOfMonth == monthLength) {
                return "除夕";
            }
        }
        switch ((solar.get(Calendar.MONTH) + 1) * 100 + solar.get(Calendar.DAY_OF_MONTH)) {
            case 101: return "元旦";
            case 214: return "情人节";
            case 308: return "妇女节";
            case 312: return "植树节";
            case 401: return "愚人节";
            case 501: return "劳动节";
            case 504: return "青年节";
            case 601: return "儿童节";
            case 701: return "建党节";
            case 801: return "建军节";
            case 910: return "教师节";
            case 1001: return "国庆节";
            case 1225: return "圣诞节";
        }
        return null;
    }

    int day() {
        return dayOfMonth;
    }

    private int dayGanZhi() {
        // 1900-01-01 was a 甲戌 day (index 10 of the sixty).
        return (int) Math.floorMod(day - epochDay(1900, 0, 1) + 10, 60);
    }

    private int monthGanZhi() {
        // Months of 干支 start at the 节 (even terms); 小寒 1900 began a 丁丑 month (index 13).
        int y = solar.get(Calendar.YEAR);
        int m = solar.get(Calendar.MONTH);
        int jie = solar.get(Calendar.DAY_OF_MONTH) >= termDay(y, 2 * m) ? m : m - 1;
        return Math.floorMod(12 * (y - 1900) + jie + 13, 60);
    }

    private static String ganZhi(int index) {
        return "" + GAN.charAt(index % 10) + ZHI.charAt(index % 12);
    }

    /** Weekday, 日 to 六. */
    public String getWeekday() {
        return String.valueOf(WEEK.charAt(solar.get(Calendar.DAY_OF_WEEK) - 1));
    }

    /** Lunar month, 正 to 腊, with 闰 before a leap month. */
    public String getMonthName() {
        return (leap ? "闰" : "") + MONTH_NAMES[month - 1];
    }

    /** Lunar day, 初一 to 三十. */
    public String getDayName() {
        return DAY_NAMES[dayOfMonth - 1];
    }

    /** 生肖 of the lunar year. */
    public String getAnimal() {
        return String.valueOf(ANIMALS.charAt(Math.floorMod(year - 4, 12)));
    }

    /** 干支 of the lunar year. */
    public String getYearGanZhi() {
        return ganZhi(Math.floorMod(year - 4, 60));
    }

    /** 干支 of the month (from the 节). */
    public String getMonthGanZhi() {
        return ganZhi(monthGanZhi());
    }

    /** 干支 of the day. */
    public String getDayGanZhi() {
        return ganZhi(dayGanZhi());
    }

    /** 彭祖百忌 of the day's stem and branch. */
    public String[] getPengZu() {
        int gz = dayGanZhi();
        return new String[]{PENGZU_GAN[gz % 10], PENGZU_ZHI[gz % 12]};
    }

    /** 冲煞: the clashing animal and its 干支 (opposite branch, stem four on), and the direction of 煞. */
    public String getChongSha() {
        int gz = dayGanZhi();
        int chong = (gz + 54) % 60;
        return String.format("冲%s(%s)煞%s", ANIMALS.charAt(chong % 12), ganZhi(chong), SHA[gz % 12 % 4]);
    }

    /** 二十八星宿 of the day. */
    public String getMansion() {
        // The mansions run in an unbroken 28-day cycle; 1900-01-01 was a 心 day.
        return XIU[(int) Math.floorMod(day - epochDay(1900, 0, 1) + 4, 28)];
    }

    /** 纳音五行 of the day. */
    public String getNaYin() {
        return NAYIN[dayGanZhi() / 2];
    }

    /** 胎神 position of the day. */
    public String getTaiShen() {
        return TAI[dayGanZhi()];
    }
}
