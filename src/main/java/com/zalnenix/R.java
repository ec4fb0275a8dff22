package com.zalnenix;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int add = 2131230888;
        public static int add2 = 2131230889;
        public static int back_arrow = 2131230893;
        public static int calendar = 2131230906;
        public static int chart = 2131230942;
        public static int copy = 2131230964;
        public static int ic_launcher_background = 2131231000;
        public static int ic_launcher_foreground = 2131231001;
        public static int idea = 2131231019;
        public static int logo = 2131231029;
        public static int logo2 = 2131231030;
        public static int logout = 2131231032;
        public static int menu = 2131231054;
        public static int play = 2131231367;
        public static int rate = 2131231372;
        public static int rate2 = 2131231373;
        public static int round_back = 2131231377;
        public static int send = 2131231382;
        public static int wallet = 2131231406;
        public static int whatsapp = 2131231407;
        public static int whistory = 2131231408;
        public static int widr = 2131231409;
        public static int widr2 = 2131231410;

        private drawable() {
        }
    }

    public static final class color {
        public static int back_color = 2131099677;
        public static int black = 2131099682;
        public static int green = 2131099826;
        public static int mtrl_textinput_default_box_stroke_color = 2131100482;
        public static int red = 2131100563;
        public static int white = 2131100579;

        private color() {
        }
    }

    public static final class id {
        public static int atNumber = 2131361885;
        public static int btnLogin = 2131361914;
        public static int btnPlay = 2131361919;
        public static int btnRegister = 2131361922;
        public static int btnSubmit = 2131361925;
        public static int btnSubmitFinal = 2131361926;
        public static int cvCard = 2131362011;
        public static int digitRate = 2131362029;
        public static int etAmount = 2131362072;
        public static int etMobile = 2131362080;
        public static int etName = 2131362082;
        public static int etPassword = 2131362086;
        public static int etPoints = 2131362091;
        public static int gameName = 2131362123;
        public static int gameRecycle = 2131362124;
        public static int header = 2131362133;
        public static int ivBack = 2131362162;
        public static int ivMenu = 2131362183;
        public static int ivWallet = 2131362205;
        public static int list = 2131362229;
        public static int llAdd = 2131362232;
        public static int llTips = 2131362261;
        public static int llWhatsapp = 2131362268;
        public static int llWithdraw = 2131362269;
        public static int my_drawer_layout = 2131362352;
        public static int navView = 2131362353;
        public static int pattiRate = 2131362408;
        public static int rvHistory = 2131362553;
        public static int sideAdd = 2131362598;
        public static int sideBids = 2131362599;
        public static int sideChart = 2131362600;
        public static int sideLogout = 2131362601;
        public static int sideRates = 2131362602;
        public static int sideWins = 2131362603;
        public static int sideWithdraw = 2131362604;
        public static int swipeRefresh = 2131362644;
        public static int totalPt = 2131362701;
        public static int tv1 = 2131362716;
        public static int tv2 = 2131362717;
        public static int tv3 = 2131362718;
        public static int tv4 = 2131362719;
        public static int tvBaji = 2131362731;
        public static int tvCalendar = 2131362736;
        public static int tvClose = 2131362745;
        public static int tvDate = 2131362753;
        public static int tvDelete = 2131362754;
        public static int tvDigit = 2131362756;
        public static int tvGame = 2131362778;
        public static int tvLimit = 2131362792;
        public static int tvMobile = 2131362800;
        public static int tvNumber = 2131362809;
        public static int tvPana = 2131362829;
        public static int tvPoints = 2131362841;
        public static int tvResult = 2131362852;
        public static int tvStatus = 2131362867;
        public static int tvTime = 2131362872;
        public static int tvUserName = 2131362887;
        public static int tvWallet = 2131362904;
        public static int tvWon = 2131362907;
        public static int typeVal = 2131362937;
        public static int vfMain = 2131362948;
        public static int wvResult = 2131362985;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add = 2131558429;
        public static int activity_bid_history = 2131558430;
        public static int activity_chart = 2131558433;
        public static int activity_get_tips = 2131558436;
        public static int activity_home = 2131558437;
        public static int activity_login = 2131558438;
        public static int activity_main = 2131558439;
        public static int activity_number_play = 2131558440;
        public static int activity_pana_play = 2131558441;
        public static int activity_rates = 2131558444;
        public static int activity_register = 2131558445;
        public static int activity_result_chart = 2131558446;
        public static int activity_select_game = 2131558447;
        public static int activity_select_type = 2131558448;
        public static int activity_win_history = 2131558451;
        public static int activity_withdraw = 2131558452;
        public static int bid_design = 2131558459;
        public static int chart_design = 2131558481;
        public static int game_design = 2131558520;
        public static int play_design = 2131558634;
        public static int sidebar = 2131558643;
        public static int sub_game_design = 2131558644;
        public static int win_design = 2131558650;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131951651;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_KolkataFatafat = 2132017246;
        public static int Theme_KolkataFatafat = 2132017814;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
