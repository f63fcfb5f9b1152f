/*
 * Maps symbolic names to fixed integer identifiers, grouped into static nested holder classes by
 * kind. No method computes anything: a caller reads a field by name to get its number. The outer
 * class and every holder have private constructors, so access is only through the static fields.
 * Each field is a public static int, or an int array in one case, and none is final, so every
 * reader sees one shared, reassignable value. Within a holder the numbers mostly rise with the
 * names' sort order, and the holders' numeric ranges never overlap.
 */
package com.oblatra.addin;

/**
 * Only static nested classes sit inside, and the outer class declares no fields or methods of its
 * own. A lookup is therefore always written as two qualified names, such as
 * AppResources.array.JohorZon1Array, which yields 2130903108. Because the holders are separate
 * classes, the same simple field name can appear in two holders with unrelated numbers. For
 * example, id.action_location is 2131361860 while string.action_location is 2131886107. Picking
 * the wrong holder compiles without error but yields a different identifier.
 */
public final class AppResources {
    /**
     * The private constructor blocks instantiation from outside the class. It is called nowhere
     * inside it, so no instance ever exists and all state lives in the static fields below.
     */
    private AppResources() {}

    /**
     * Holds the name-pair tables, spanning 2130903040 (AchehArray) to 2130903340 (reminderValues).
     * Most entries come in pairs whose names end in Array and Values. Numbers follow ASCII sort
     * order of the full names, so capitalised names all precede the lower-case ones starting at
     * alertArray. Because the fields are not final they are not compile-time constants, so none
     * can serve as a case label in a switch statement. Callers that branch on one must use if/else
     * comparisons.
     */
    public static final class array {
        /**
         * Each holder repeats this private constructor pattern, so no holder can be instantiated
         * either. Adding a new holder should follow the same shape to keep access purely static.
         */
        private array() {}
        /**
         * The first entry of the holder and the lowest number in it. Its partner AchehValues
         * follows at 2130903041, one higher, because no other name sorts between "AchehArray" and
         * "AchehValues". Adjacency like this holds only when nothing else shares the prefix, so
         * code must never derive a Values number by adding one to an Array number.
         */
        public static int AchehArray = 2130903040;
        public static int AchehValues = 2130903041;
        public static int BaliArray = 2130903042;
        public static int BaliValues = 2130903043;
        public static int BangkaBelitungArray = 2130903044;
        public static int BangkaBelitungValues = 2130903045;
        public static int BantenArray = 2130903046;
        public static int BantenValues = 2130903047;
        public static int BengkuluArray = 2130903048;
        public static int BengkuluValues = 2130903049;
        /**
         * Brunei has a base pair plus three numbered zone pairs, occupying 2130903050 through
         * 2130903057 in one unbroken run of eight numbers. The zone suffix is part of the name, so
         * a zone is reached only by naming its field. Nothing here maps a zone number to a field,
         * so any such mapping lives with the caller.
         */
        public static int BruneiArray = 2130903050;
        public static int BruneiValues = 2130903051;
        public static int BruneiZon1Array = 2130903052;
        public static int BruneiZon1Values = 2130903053;
        public static int BruneiZon2Array = 2130903054;
        public static int BruneiZon2Values = 2130903055;
        public static int BruneiZon3Array = 2130903056;
        public static int BruneiZon3Values = 2130903057;
        /**
         * Shows the sort rule splitting a pair. CountryArray is 2130903058, but CountryValues is
         * 2130903061, because "CountryMajlisArray" and "CountryMajlisValues" sort between them and
         * take 2130903059 and 2130903060. CountryMajlisValues also sorts after CountryMajlisArray,
         * so the two Majlis names stay adjacent while the Country pair is split.
         */
        public static int CountryArray = 2130903058;
        public static int CountryMajlisArray = 2130903059;
        public static int CountryMajlisValues = 2130903060;
        public static int CountryValues = 2130903061;
        /**
         * A run of Daerah-prefixed pairs, 2130903062 to 2130903093, sixteen pairs in all. Each
         * follows the same Array/Values pattern with adjacent numbers, since no other names fall
         * between the two members of any of these pairs.
         */
        public static int DaerahJohorArray = 2130903062;
        public static int DaerahJohorValues = 2130903063;
        public static int DaerahKedahArray = 2130903064;
        public static int DaerahKedahValues = 2130903065;
        public static int DaerahKelantanArray = 2130903066;
        public static int DaerahKelantanValues = 2130903067;
        public static int DaerahKualaLumpurArray = 2130903068;
        public static int DaerahKualaLumpurValues = 2130903069;
        public static int DaerahLabuanArray = 2130903070;
        public static int DaerahLabuanValues = 2130903071;
        public static int DaerahMelakaArray = 2130903072;
        public static int DaerahMelakaValues = 2130903073;
        public static int DaerahNegeriSembilanArray = 2130903074;
        public static int DaerahNegeriSembilanValues = 2130903075;
        public static int DaerahPahangArray = 2130903076;
        public static int DaerahPahangValues = 2130903077;
        public static int DaerahPerakArray = 2130903078;
        public static int DaerahPerakValues = 2130903079;
        public static int DaerahPerlisArray = 2130903080;
        public static int DaerahPerlisValues = 2130903081;
        public static int DaerahPulauPinangArray = 2130903082;
        public static int DaerahPulauPinangValues = 2130903083;
        public static int DaerahPutrajayaArray = 2130903084;
        public static int DaerahPutrajayaValues = 2130903085;
        public static int DaerahSabahArray = 2130903086;
        public static int DaerahSabahValues = 2130903087;
        public static int DaerahSarawakArray = 2130903088;
        public static int DaerahSarawakValues = 2130903089;
        public static int DaerahSelangorArray = 2130903090;
        public static int DaerahSelangorValues = 2130903091;
        public static int DaerahTerengganuArray = 2130903092;
        public static int DaerahTerengganuValues = 2130903093;
        public static int DkiJakartaArray = 2130903094;
        public static int DkiJakartaValues = 2130903095;
        public static int GorontaloArray = 2130903096;
        public static int GorontaloValues = 2130903097;
        public static int JambiArray = 2130903098;
        public static int JambiValues = 2130903099;
        public static int JawaBaratArray = 2130903100;
        public static int JawaBaratValues = 2130903101;
        public static int JawaTengahArray = 2130903102;
        public static int JawaTengahValues = 2130903103;
        public static int JawaTimurArray = 2130903104;
        public static int JawaTimurValues = 2130903105;
        /**
         * Johor has a base pair at 2130903106/2130903107 and zones 1 to 4, whose eight fields run
         * from 2130903108 to 2130903115. Each zone's Array and Values are adjacent. A zone's Array
         * number is the base Array number plus twice the zone number only by coincidence of
         * sorting, so it should not be computed that way.
         */
        public static int JohorArray = 2130903106;
        public static int JohorValues = 2130903107;
        public static int JohorZon1Array = 2130903108;
        public static int JohorZon1Values = 2130903109;
        public static int JohorZon2Array = 2130903110;
        public static int JohorZon2Values = 2130903111;
        public static int JohorZon3Array = 2130903112;
        public static int JohorZon3Values = 2130903113;
        public static int JohorZon4Array = 2130903114;
        public static int JohorZon4Values = 2130903115;
        public static int KalimantanBaratArray = 2130903116;
        public static int KalimantanBaratValues = 2130903117;
        public static int KalimantanSelatanArray = 2130903118;
        public static int KalimantanSelatanValues = 2130903119;
        public static int KalimantanTengahArray = 2130903120;
        public static int KalimantanTengahValues = 2130903121;
        public static int KalimantanTimurArray = 2130903122;
        public static int KalimantanTimurValues = 2130903123;
        public static int KalimantanUtaraArray = 2130903124;
        public static int KalimantanUtaraValues = 2130903125;
        /**
         * KategoriArray (2130903126) is followed by KategoriArrayMalay (2130903127) and only then
         * by KategoriValues (2130903128). A longer name that shares the whole Array name as its
         * prefix sorts right after it. So KategoriArray and KategoriValues are not adjacent, even
         * though they read as a pair.
         */
        public static int KategoriArray = 2130903126;
        public static int KategoriArrayMalay = 2130903127;
        public static int KategoriValues = 2130903128;
        public static int KedahArray = 2130903129;
        public static int KedahValues = 2130903130;
        /**
         * Kedah carries seven zone pairs. Zone 1 starts at 2130903131 and zone 7 ends at
         * 2130903144, so the run is fourteen numbers. Each zone's Array number is odd-offset from
         * its Values by exactly one.
         */
        public static int KedahZon1Array = 2130903131;
        public static int KedahZon1Values = 2130903132;
        public static int KedahZon2Array = 2130903133;
        public static int KedahZon2Values = 2130903134;
        public static int KedahZon3Array = 2130903135;
        public static int KedahZon3Values = 2130903136;
        public static int KedahZon4Array = 2130903137;
        public static int KedahZon4Values = 2130903138;
        public static int KedahZon5Array = 2130903139;
        public static int KedahZon5Values = 2130903140;
        public static int KedahZon6Array = 2130903141;
        public static int KedahZon6Values = 2130903142;
        public static int KedahZon7Array = 2130903143;
        public static int KedahZon7Values = 2130903144;
        public static int KelantanArray = 2130903145;
        public static int KelantanValues = 2130903146;
        /**
         * Only zones 1 and 3 are declared for Kelantan, at 2130903147/148 and 2130903149/150. The
         * numbers are still consecutive, because numbering follows whichever names exist. A zone
         * value of 2 has no matching field here, so anything that turns a zone number into a field
         * must handle that case itself.
         */
        public static int KelantanZon1Array = 2130903147;
        public static int KelantanZon1Values = 2130903148;
        public static int KelantanZon3Array = 2130903149;
        public static int KelantanZon3Values = 2130903150;
        public static int KepulauanRiauArray = 2130903151;
        public static int KepulauanRiauValues = 2130903152;
        /**
         * Three Khatam names take 2130903153 to 2130903155. KhatamaArray has no Values partner in
         * this holder. Code that assumes every Array field has a Values twin will find none for
         * it.
         */
        public static int KhatamArray = 2130903153;
        public static int KhatamValues = 2130903154;
        public static int KhatamaArray = 2130903155;
        public static int KualaLumpurArray = 2130903156;
        public static int KualaLumpurValues = 2130903157;
        public static int KualaLumpurZon1Array = 2130903158;
        public static int KualaLumpurZon1Values = 2130903159;
        public static int LabuanArray = 2130903160;
        public static int LabuanValues = 2130903161;
        public static int LabuanZon1Array = 2130903162;
        public static int LabuanZon1Values = 2130903163;
        public static int LampungArray = 2130903164;
        public static int LampungValues = 2130903165;
        /**
         * LokasiArray (2130903166) stands alone with no Values counterpart. The London pair
         * follows directly at 2130903167 and 2130903168.
         */
        public static int LokasiArray = 2130903166;
        public static int LondonArray = 2130903167;
        public static int LondonValues = 2130903168;
        /**
         * MalukuArray is 2130903169, but MalukuValues is 2130903172. "MalukuUtaraArray" (170) and
         * "MalukuUtaraValues" (171) sort between them, because 'U' comes before 'V'. The same gap
         * of three appears for Papua below, where PapuaBarat sorts between PapuaArray and
         * PapuaValues.
         */
        public static int MalukuArray = 2130903169;
        public static int MalukuUtaraArray = 2130903170;
        public static int MalukuUtaraValues = 2130903171;
        public static int MalukuValues = 2130903172;
        public static int MelakaArray = 2130903173;
        public static int MelakaValues = 2130903174;
        public static int MelakaZon1Array = 2130903175;
        public static int MelakaZon1Values = 2130903176;
        /**
         * MinutesArray and MinutesValues sit at 2130903177 and 2130903178. Like every field here
         * they are plain ints, so the numbers carry no information about the contents they name.
         */
        public static int MinutesArray = 2130903177;
        public static int MinutesValues = 2130903178;
        /**
         * NegeriArray is 2130903179, and its partner NegeriValues is 2130903188, nine higher. The
         * eight NegeriSembilan fields (the base pair and three zone pairs, 180 to 187) sort
         * between "NegeriArray" and "NegeriValues". This is the widest split of a pair in this
         * holder.
         */
        public static int NegeriArray = 2130903179;
        public static int NegeriSembilanArray = 2130903180;
        public static int NegeriSembilanValues = 2130903181;
        public static int NegeriSembilanZon1Array = 2130903182;
        public static int NegeriSembilanZon1Values = 2130903183;
        public static int NegeriSembilanZon2Array = 2130903184;
        public static int NegeriSembilanZon2Values = 2130903185;
        public static int NegeriSembilanZon3Array = 2130903186;
        public static int NegeriSembilanZon3Values = 2130903187;
        public static int NegeriValues = 2130903188;
        public static int NtbArray = 2130903189;
        public static int NtbValues = 2130903190;
        public static int NttArray = 2130903191;
        public static int NttValues = 2130903192;
        /**
         * Pahang has a base pair and six zone pairs. They fill 2130903193 through 2130903206
         * without a gap.
         */
        public static int PahangArray = 2130903193;
        public static int PahangValues = 2130903194;
        public static int PahangZon1Array = 2130903195;
        public static int PahangZon1Values = 2130903196;
        public static int PahangZon2Array = 2130903197;
        public static int PahangZon2Values = 2130903198;
        public static int PahangZon3Array = 2130903199;
        public static int PahangZon3Values = 2130903200;
        public static int PahangZon4Array = 2130903201;
        public static int PahangZon4Values = 2130903202;
        public static int PahangZon5Array = 2130903203;
        public static int PahangZon5Values = 2130903204;
        public static int PahangZon6Array = 2130903205;
        public static int PahangZon6Values = 2130903206;
        public static int PapuaArray = 2130903207;
        public static int PapuaBaratArray = 2130903208;
        public static int PapuaBaratValues = 2130903209;
        public static int PapuaValues = 2130903210;
        /**
         * Perak's base pair at 2130903211/212 precedes seven zone pairs that reach 2130903226.
         * Perlis then follows at 2130903227 with a single zone pair.
         */
        public static int PerakArray = 2130903211;
        public static int PerakValues = 2130903212;
        public static int PerakZon1Array = 2130903213;
        public static int PerakZon1Values = 2130903214;
        public static int PerakZon2Array = 2130903215;
        public static int PerakZon2Values = 2130903216;
        public static int PerakZon3Array = 2130903217;
        public static int PerakZon3Values = 2130903218;
        public static int PerakZon4Array = 2130903219;
        public static int PerakZon4Values = 2130903220;
        public static int PerakZon5Array = 2130903221;
        public static int PerakZon5Values = 2130903222;
        public static int PerakZon6Array = 2130903223;
        public static int PerakZon6Values = 2130903224;
        public static int PerakZon7Array = 2130903225;
        public static int PerakZon7Values = 2130903226;
        public static int PerlisArray = 2130903227;
        public static int PerlisValues = 2130903228;
        public static int PerlisZon1Array = 2130903229;
        public static int PerlisZon1Values = 2130903230;
        public static int PulauPinangArray = 2130903231;
        public static int PulauPinangValues = 2130903232;
        public static int PulauPinangZon1Array = 2130903233;
        public static int PulauPinangZon1Values = 2130903234;
        public static int PutrajayaArray = 2130903235;
        public static int PutrajayaValues = 2130903236;
        public static int PutrajayaZon1Array = 2130903237;
        public static int PutrajayaZon1Values = 2130903238;
        public static int RiauArray = 2130903239;
        public static int RiauValues = 2130903240;
        public static int SabahArray = 2130903241;
        public static int SabahValues = 2130903242;
        /**
         * Sabah's nine zone pairs run from 2130903243 (SabahZon1Array) to 2130903260
         * (SabahZon9Values), which is eighteen consecutive numbers. With a tenth zone,
         * "SabahZon10..." would sort between Zon1 and Zon2 and renumber everything after it.
         */
        public static int SabahZon1Array = 2130903243;
        public static int SabahZon1Values = 2130903244;
        public static int SabahZon2Array = 2130903245;
        public static int SabahZon2Values = 2130903246;
        public static int SabahZon3Array = 2130903247;
        public static int SabahZon3Values = 2130903248;
        public static int SabahZon4Array = 2130903249;
        public static int SabahZon4Values = 2130903250;
        public static int SabahZon5Array = 2130903251;
        public static int SabahZon5Values = 2130903252;
        public static int SabahZon6Array = 2130903253;
        public static int SabahZon6Values = 2130903254;
        public static int SabahZon7Array = 2130903255;
        public static int SabahZon7Values = 2130903256;
        public static int SabahZon8Array = 2130903257;
        public static int SabahZon8Values = 2130903258;
        public static int SabahZon9Array = 2130903259;
        public static int SabahZon9Values = 2130903260;
        public static int SarawakArray = 2130903261;
        public static int SarawakValues = 2130903262;
        /**
         * Sarawak also has nine zone pairs, 2130903263 to 2130903280. The same single-digit
         * ordering holds, so zones 1 to 9 sort in numeric order only because each zone number has
         * one digit.
         */
        public static int SarawakZon1Array = 2130903263;
        public static int SarawakZon1Values = 2130903264;
        public static int SarawakZon2Array = 2130903265;
        public static int SarawakZon2Values = 2130903266;
        public static int SarawakZon3Array = 2130903267;
        public static int SarawakZon3Values = 2130903268;
        public static int SarawakZon4Array = 2130903269;
        public static int SarawakZon4Values = 2130903270;
        public static int SarawakZon5Array = 2130903271;
        public static int SarawakZon5Values = 2130903272;
        public static int SarawakZon6Array = 2130903273;
        public static int SarawakZon6Values = 2130903274;
        public static int SarawakZon7Array = 2130903275;
        public static int SarawakZon7Values = 2130903276;
        public static int SarawakZon8Array = 2130903277;
        public static int SarawakZon8Values = 2130903278;
        public static int SarawakZon9Array = 2130903279;
        public static int SarawakZon9Values = 2130903280;
        /**
         * Selangor has a base pair and three zones, 2130903281 to 2130903288. Singapore follows
         * with one zone pair.
         */
        public static int SelangorArray = 2130903281;
        public static int SelangorValues = 2130903282;
        public static int SelangorZon1Array = 2130903283;
        public static int SelangorZon1Values = 2130903284;
        public static int SelangorZon2Array = 2130903285;
        public static int SelangorZon2Values = 2130903286;
        public static int SelangorZon3Array = 2130903287;
        public static int SelangorZon3Values = 2130903288;
        public static int SingaporeArray = 2130903289;
        public static int SingaporeValues = 2130903290;
        public static int SingaporeZon1Array = 2130903291;
        public static int SingaporeZon1Values = 2130903292;
        public static int SulawesiBaratArray = 2130903293;
        public static int SulawesiBaratValues = 2130903294;
        public static int SulawesiSelatanArray = 2130903295;
        public static int SulawesiSelatanValues = 2130903296;
        public static int SulawesiTengahArray = 2130903297;
        public static int SulawesiTengahValues = 2130903298;
        public static int SulawesiTenggaraArray = 2130903299;
        public static int SulawesiTenggaraValues = 2130903300;
        public static int SulawesiUtaraArray = 2130903301;
        public static int SulawesiUtaraValues = 2130903302;
        public static int SumateraBaratArray = 2130903303;
        public static int SumateraBaratValues = 2130903304;
        public static int SumateraSelatanArray = 2130903305;
        public static int SumateraSelatanValues = 2130903306;
        public static int SumateraUtaraArray = 2130903307;
        public static int SumateraUtaraValues = 2130903308;
        public static int TerengganuArray = 2130903309;
        public static int TerengganuValues = 2130903310;
        /**
         * Terengganu's four zone pairs end at 2130903318. Only the Yogyakarta pair then remains
         * before the lower-case names.
         */
        public static int TerengganuZon1Array = 2130903311;
        public static int TerengganuZon1Values = 2130903312;
        public static int TerengganuZon2Array = 2130903313;
        public static int TerengganuZon2Values = 2130903314;
        public static int TerengganuZon3Array = 2130903315;
        public static int TerengganuZon3Values = 2130903316;
        public static int TerengganuZon4Array = 2130903317;
        public static int TerengganuZon4Values = 2130903318;
        /**
         * YogyakartaValues (2130903320) is the last capitalised name. The next declared number is
         * alertArray at 2130903323, so 2130903321 and 2130903322 belong to no field here. Looping
         * over the holder's range by incrementing would land on numbers with no name.
         */
        public static int YogyakartaArray = 2130903319;
        public static int YogyakartaValues = 2130903320;
        /**
         * The first lower-case name. Under ASCII ordering every upper-case initial sorts before
         * any lower-case one, which is why alertArray comes after all the regional names rather
         * than near "Acheh".
         */
        public static int alertArray = 2130903323;
        public static int alertValues = 2130903324;
        public static int bahasaArray = 2130903325;
        public static int bahasaValues = 2130903326;
        public static int calculationArray = 2130903327;
        public static int calculationValues = 2130903328;
        public static int hijriArray = 2130903329;
        public static int hijriValues = 2130903330;
        public static int juristicArray = 2130903331;
        public static int juristicValues = 2130903332;
        public static int latitudeArray = 2130903333;
        public static int latitudeValues = 2130903334;
        /**
         * These two use a list-prefix naming, listArrayPropinsiIndonesia and
         * listValuesPropinsiIndonesia, instead of a trailing Array/Values. They still sort next to
         * each other (2130903335, 2130903336), because "listA" precedes "listV".
         */
        public static int listArrayPropinsiIndonesia = 2130903335;
        public static int listValuesPropinsiIndonesia = 2130903336;
        /**
         * The numbering again skips 2130903337 and 2130903338. The pair here takes 2130903339 and
         * 2130903340, the highest numbers in this holder.
         */
        public static int reminderArray = 2130903339;
        public static int reminderValues = 2130903340;
    }

    /**
     * Colour identifiers, spanning 2131099648 to 2131099936. The same ASCII order applies, so the
     * upper-case FSQ names take the lowest numbers.
     */
    public static final class color {
        private color() {}
        /**
         * Seven FSQ-prefixed names occupy 2131099648 through 2131099654 contiguously. The next
         * field, black, is 2131099718, a jump of 64 with no field in between.
         */
        public static int FSQBanana = 2131099648;
        public static int FSQGuacamole = 2131099649;
        public static int FSQKale = 2131099650;
        public static int FSQLime = 2131099651;
        public static int FSQMacCheese = 2131099652;
        public static int FSQOrange = 2131099653;
        public static int FSQStrawberry = 2131099654;
        public static int black = 2131099718;
        /**
         * colorAccent (2131099736) and colorAccenta (2131099737) differ only by a trailing letter
         * and so sort next to each other. colorPrimaryDark at 2131099739 is followed by colorUrl
         * at 2131099743, skipping three numbers.
         */
        public static int colorAccent = 2131099736;
        public static int colorAccenta = 2131099737;
        public static int colorPrimary = 2131099738;
        public static int colorPrimaryDark = 2131099739;
        public static int colorUrl = 2131099743;
        /**
         * Names with an underscore after "color" sort after colorUrl because '_' (95) is above 'U'
         * (85) in ASCII. This puts color_community at 2131099744, right after colorUrl.
         */
        public static int color_community = 2131099744;
        public static int color_error_qibla = 2131099745;
        public static int color_kamal = 2131099746;
        public static int color_kamala = 2131099747;
        public static int primary_text = 2131099913;
        public static int white = 2131099935;
        public static int whiteFaded = 2131099936;
    }

    /**
     * Dimension identifiers, 2131165266 to 2131165702. As elsewhere the numbers are labels only:
     * nothing about them encodes a size, and related names such as margin_std and margin_std_2x
     * are just neighbours in sort order.
     */
    public static final class dimen {
        private dimen() {}
        public static int activity_margin = 2131165266;
        public static int album_cover_height = 2131165302;
        public static int album_title = 2131165303;
        public static int album_title_padding = 2131165304;
        public static int banner_height = 2131165314;
        public static int button_height = 2131165330;
        public static int card_album_radius = 2131165331;
        public static int card_margin = 2131165332;
        public static int cardview_corner_radius = 2131165334;
        public static int cardview_padding = 2131165337;
        public static int fab_margin = 2131165401;
        /**
         * margin_std, margin_std_2x and margin_std_half take 2131165415 to 2131165417. Any numeric
         * relation the suffixes suggest exists only in whatever the identifiers point to, not in
         * these ints.
         */
        public static int margin_std = 2131165415;
        public static int margin_std_2x = 2131165416;
        public static int margin_std_half = 2131165417;
        public static int widget_margin = 2131165699;
        public static int widget_time = 2131165700;
        public static int widget_timea = 2131165701;
        public static int widget_txt = 2131165702;
    }

    /**
     * Drawable identifiers, 2131230862 to 2131231117. Several names recur in other holders with
     * different numbers. widget_waktu_solat_green here is 2131231116, while the layout holder's
     * simple_widget_green is 2131558630, so each kind must be read from its own holder.
     */
    public static final class drawable {
        private drawable() {}
        public static int angular_grey_box = 2131230862;
        public static int arrow = 2131230947;
        public static int backgrundcounter = 2131230952;
        public static int below_line = 2131230953;
        public static int below_line_highlight = 2131230954;
        public static int below_line_tadabbur = 2131230955;
        public static int below_line_widget = 2131230956;
        public static int bismillah = 2131230957;
        public static int border_thumbnail = 2131230958;
        public static int btn_click_img_minus = 2131230964;
        public static int btn_click_img_plus = 2131230965;
        public static int btn_click_img_reset = 2131230966;
        public static int btn_dropdown = 2131230967;
        public static int compass1 = 2131230991;
        public static int doamakanhitamketiga = 2131230999;
        /**
         * The ic_-prefixed names cluster from 2131231002 to 2131231059 by sort order. Their
         * numbers are consecutive apart from a few skips, such as 2131231004 to 2131231005 and
         * 2131231040 to 2131231044.
         */
        public static int ic_action_back_button = 2131231002;
        public static int ic_addin_wsm = 2131231003;
        public static int ic_chat_24dp = 2131231006;
        public static int ic_check_black_48dp = 2131231007;
        public static int ic_date_range_white_24dp = 2131231009;
        public static int ic_delete_black_24dp = 2131231010;
        public static int ic_exposure_neg_1_black_24dp = 2131231011;
        public static int ic_favorite_black_24dp = 2131231012;
        public static int ic_favorite_border_black_24dp = 2131231013;
        public static int ic_info_outline_black_24dp = 2131231014;
        public static int ic_insert_photo_white_24dp = 2131231015;
        public static int ic_launcher_background = 2131231017;
        public static int ic_location_searching_black_24dp = 2131231018;
        public static int ic_menu_alert_a = 2131231019;
        public static int ic_menu_black_24dp = 2131231020;
        public static int ic_menu_community = 2131231021;
        public static int ic_menu_doa_harian = 2131231022;
        public static int ic_menu_eletronic = 2131231023;
        public static int ic_menu_family = 2131231024;
        public static int ic_menu_fashion = 2131231025;
        public static int ic_menu_food_ramadhan = 2131231026;
        public static int ic_menu_games = 2131231027;
        public static int ic_menu_health = 2131231028;
        public static int ic_menu_jobs = 2131231029;
        public static int ic_menu_kalkulator_zakat = 2131231030;
        public static int ic_menu_kids = 2131231031;
        public static int ic_menu_living = 2131231032;
        public static int ic_menu_masjid_terdekat = 2131231033;
        public static int ic_menu_more = 2131231034;
        public static int ic_menu_others = 2131231035;
        public static int ic_menu_profile = 2131231036;
        public static int ic_menu_promotion = 2131231037;
        public static int ic_menu_ramadhan = 2131231038;
        public static int ic_menu_white_24dp = 2131231039;
        public static int ic_photo_camera_black_24dp = 2131231045;
        public static int ic_report_black_24dp = 2131231050;
        public static int ic_report_black_24dp_x = 2131231051;
        public static int ic_settings_white_24dp = 2131231052;
        public static int ic_share_black_24dp = 2131231053;
        public static int ic_share_white_24dp = 2131231054;
        public static int ic_sync_black_24dp = 2131231055;
        public static int ic_volume_off_blue_24dp = 2131231056;
        public static int ic_volume_off_white_24dp = 2131231057;
        public static int ic_volume_up_blue_24dp = 2131231058;
        public static int ic_volume_up_white_24dp = 2131231059;
        public static int icon_deen = 2131231060;
        public static int icon_jadwal = 2131231061;
        public static int icon_muslim = 2131231062;
        public static int icon_wedding = 2131231063;
        public static int needle = 2131231085;
        public static int pbf = 2131231100;
        public static int rounded_corner = 2131231105;
        public static int rounded_dialog = 2131231106;
        public static int sample_three_icons = 2131231107;
        public static int spashaddin = 2131231108;
        public static int spinner_default_holo_light = 2131231109;
        public static int waktu_jadwal_solat_icon = 2131231114;
        public static int widget_waktu_solat_default = 2131231115;
        public static int widget_waktu_solat_green = 2131231116;
        public static int widget_waktu_solat_green_two = 2131231117;
    }

    /**
     * Holds 2131361796 (CityCountryName) to 2131362747 (zonText1). Like the other holders it has
     * only a private constructor and int fields, so every value is a shared, reassignable static.
     */
    public static final class id {
        private id() {}
        /**
         * The three capitalised names sort first: CityCountryName, Direction_Qibla and
         * Qibla_Distance. They take 2131361796, 2131361797 and 2131361801, ahead of every
         * lower-case name.
         */
        public static int CityCountryName = 2131361796;
        public static int Direction_Qibla = 2131361797;
        public static int Qibla_Distance = 2131361801;
        /**
         * action_location here (2131361860) shares its simple name with string.action_location
         * (2131886107). action_settings and action_share do the same, so an unqualified static
         * import of two holders would make these names ambiguous at compile time.
         */
        public static int action_add_favourite = 2131361848;
        public static int action_location = 2131361860;
        public static int action_location_a = 2131361861;
        public static int action_login = 2131361862;
        public static int action_logout = 2131361863;
        public static int action_play_next = 2131361869;
        public static int action_post = 2131361870;
        public static int action_review = 2131361871;
        public static int action_search = 2131361872;
        public static int action_settings = 2131361873;
        public static int action_share = 2131361874;
        public static int activity_place_picker = 2131361878;
        public static int adView = 2131361879;
        public static int ad_advertiser = 2131361880;
        public static int ad_app_icon = 2131361881;
        public static int ad_body = 2131361882;
        public static int ad_call_to_action = 2131361883;
        public static int ad_headline = 2131361886;
        public static int ad_media = 2131361887;
        public static int ad_price = 2131361889;
        public static int ad_stars = 2131361890;
        public static int ad_store = 2131361891;
        public static int addButton = 2131361894;
        public static int advertiser_text_view = 2131361897;
        public static int android_custom_gridview_layout = 2131361945;
        public static int android_gridview_image = 2131361946;
        public static int android_gridview_text = 2131361947;
        public static int asar = 2131361974;
        public static int backdrop = 2131361980;
        public static int bgImage = 2131361990;
        public static int body_text_view = 2131361992;
        public static int btnKomen = 2131362003;
        public static int btnLogin = 2131362004;
        public static int btnLogina = 2131362005;
        public static int btnReport = 2131362006;
        public static int btnShare = 2131362007;
        public static int btn_kalkulator = 2131362008;
        public static int btn_komuniti = 2131362009;
        public static int btn_lagi = 2131362010;
        public static int btn_log_solat = 2131362011;
        public static int btn_more = 2131362012;
        public static int btn_profil = 2131362013;
        public static int btn_promosi = 2131362014;
        public static int btn_umur = 2131362015;
        public static int calendarView = 2131362021;
        public static int card_view = 2131362025;
        public static int card_view_a = 2131362026;
        public static int card_view_autostart = 2131362027;
        public static int card_view_c = 2131362028;
        public static int card_view_c_overlay = 2131362029;
        public static int card_view_d = 2131362030;
        public static int card_view_h = 2131362031;
        public static int card_view_i = 2131362032;
        public static int card_view_more = 2131362033;
        public static int card_view_overlay = 2131362034;
        public static int card_view_permission = 2131362035;
        public static int card_view_permission_two = 2131362036;
        public static int card_view_s = 2131362037;
        public static int card_view_tracker = 2131362038;
        public static int card_view_tracker_puasa = 2131362039;
        public static int card_view_umur = 2131362040;
        public static int card_waktu_solat = 2131362041;
        public static int categoryText1 = 2131362043;
        public static int chatET = 2131362049;
        public static int coffeeList = 2131362065;
        public static int compass_inaccurate_textview = 2131362067;
        public static int cta_button = 2131362078;
        public static int desc = 2131362094;
        public static int descText = 2131362095;
        public static int desc_led = 2131362096;
        public static int desc_led_auto = 2131362097;
        public static int desc_led_permission = 2131362098;
        public static int desc_led_permission_two = 2131362099;
        public static int desc_leda = 2131362100;
        public static int desc_mosque = 2131362101;
        public static int desc_mosque_umur = 2131362102;
        public static int desc_notifikasi = 2131362103;
        public static int desc_notifikasi_overlay = 2131362104;
        public static int desc_tracker = 2131362105;
        public static int desc_tracker_puasa = 2131362106;
        public static int dismiss_button = 2131362121;
        public static int drawer_layout = 2131362131;
        public static int editText = 2131362137;
        public static int email = 2131362140;
        public static int empty_view = 2131362142;
        public static int empty_view_main = 2131362143;
        public static int et_halaman = 2131362149;
        public static int et_hari = 2131362150;
        public static int et_mulahalaman = 2131362151;
        public static int fab = 2131362162;
        public static int fl_adplaceholder = 2131362174;
        public static int frInfo = 2131362179;
        public static int fr_frame = 2131362180;
        public static int fr_waktu_solat = 2131362181;
        public static int frame = 2131362183;
        public static int frameLayout = 2131362184;
        public static int framecontainer = 2131362185;
        public static int framecontainers = 2131362186;
        public static int fullName = 2131362189;
        public static int g = 2131362190;
        public static int gambar = 2131362191;
        public static int icon_image_view = 2131362210;
        public static int iklan = 2131362215;
        public static int imgSize = 2131362219;
        public static int img_effect = 2131362220;
        public static int imsak = 2131362222;
        public static int infom_user = 2131362225;
        public static int isyak = 2131362230;
        public static int korantotest = 2131362235;
        public static int layR = 2131362237;
        public static int lin_card = 2131362243;
        public static int lin_card_overlay = 2131362244;
        public static int lin_card_overlays = 2131362245;
        public static int line_a = 2131362248;
        public static int line_a_overlay = 2131362249;
        public static int line_a_overlays = 2131362250;
        public static int linearLayout2 = 2131362252;
        public static int linear_overlay = 2131362253;
        public static int linear_overlays = 2131362254;
        public static int list = 2131362255;
        public static int list_image = 2131362258;
        /**
         * Eight list_image_a-prefixed names sit at 2131362259 to 2131362266 in alphabetical order
         * of their suffix. Their order follows the letters, not any order the suffixes might
         * suggest elsewhere.
         */
        public static int list_image_aAsar = 2131362259;
        public static int list_image_aDhuha = 2131362260;
        public static int list_image_aImsak = 2131362261;
        public static int list_image_aIsyak = 2131362262;
        public static int list_image_aMaghrib = 2131362263;
        public static int list_image_aSubuh = 2131362264;
        public static int list_image_aSyuruk = 2131362265;
        public static int list_image_aZohor = 2131362266;
        public static int list_image_tracker = 2131362267;
        public static int list_image_tracker_puasa = 2131362268;
        public static int list_image_umur = 2131362269;
        public static int list_parent = 2131362271;
        public static int ll_ads = 2131362272;
        public static int ll_frame = 2131362273;
        public static int loadmore_progress = 2131362274;
        public static int login_with_google = 2131362275;
        public static int love_music = 2131362276;
        public static int lt_halaman = 2131362277;
        public static int lt_hari = 2131362278;
        public static int lt_tarikh = 2131362279;
        public static int mTextView = 2131362280;
        public static int maghrib = 2131362281;
        public static int mainLayout = 2131362282;
        public static int mainWaktuSolat = 2131362283;
        public static int mainWidget = 2131362284;
        public static int main_content = 2131362285;
        public static int main_image_arrow = 2131362286;
        public static int main_image_compass = 2131362287;
        public static int main_progress = 2131362288;
        public static int main_recycler = 2131362289;
        public static int media_view_container = 2131362314;
        public static int menu_asma = 2131362315;
        public static int menu_doa = 2131362316;
        public static int menu_kalkulator = 2131362317;
        public static int menu_log_puasa = 2131362318;
        public static int menu_log_solat = 2131362319;
        public static int menu_malaikat = 2131362320;
        public static int menu_masjid = 2131362321;
        public static int menu_mathurat = 2131362322;
        public static int menu_qibla = 2131362323;
        public static int menu_ramadhan = 2131362324;
        public static int menu_rasul = 2131362325;
        public static int menu_solat_sunat = 2131362326;
        public static int menu_taqwim = 2131362327;
        public static int menu_tarikh_lahir = 2131362328;
        public static int menu_tasbih = 2131362329;
        public static int menu_tazkirah = 2131362330;
        public static int menu_waktu_solat = 2131362331;
        public static int menu_zakat = 2131362332;
        public static int movie_desc = 2131362344;
        public static int movie_desc_overlay = 2131362345;
        public static int movie_desc_overlays = 2131362346;
        public static int movie_desc_overlayss = 2131362347;
        public static int movie_harga = 2131362348;
        public static int movie_poster = 2131362349;
        public static int movie_poster_overlay = 2131362350;
        public static int movie_poster_overlays = 2131362351;
        public static int movie_progress = 2131362352;
        public static int movie_time = 2131362353;
        public static int movie_title = 2131362354;
        public static int movie_title_overlay = 2131362355;
        public static int movie_title_overlays = 2131362356;
        /**
         * The n-prefixed set has eight suffixes, 2131362384 to 2131362391. The nama-prefixed set
         * that follows has seven, with no Dhuha entry. Code that loops over one suffix list and
         * builds names for both prefixes must therefore allow for a suffix with no field.
         */
        public static int nAsar = 2131362384;
        public static int nDhuha = 2131362385;
        public static int nImsak = 2131362386;
        public static int nIsyak = 2131362387;
        public static int nMaghrib = 2131362388;
        public static int nSubuh = 2131362389;
        public static int nSyuruk = 2131362390;
        public static int nZohor = 2131362391;
        public static int namaAsar = 2131362392;
        public static int namaImsak = 2131362393;
        public static int namaIsyak = 2131362394;
        public static int namaMaghrib = 2131362395;
        public static int namaSubuh = 2131362396;
        public static int namaSyuruk = 2131362397;
        public static int namaZohor = 2131362398;
        public static int nav_almathurat = 2131362404;
        public static int nav_asma = 2131362405;
        public static int nav_doa = 2131362406;
        public static int nav_jadwal_sholat = 2131362407;
        public static int nav_malaikat = 2131362408;
        public static int nav_masjid = 2131362409;
        public static int nav_qibla = 2131362410;
        public static int nav_ramadhan = 2131362411;
        public static int nav_rasul = 2131362412;
        public static int nav_solat_sunat = 2131362413;
        public static int nav_takwim = 2131362414;
        public static int nav_tasbih = 2131362415;
        public static int nav_tazkirah = 2131362416;
        public static int nav_vote = 2131362417;
        public static int nilai = 2131362427;
        public static int options_view = 2131362443;
        public static int packagetext = 2131362452;
        public static int placePickerItemAddress = 2131362465;
        public static int placePickerItemDistance = 2131362466;
        public static int placePickerItemName = 2131362467;
        public static int placePickerItemRating = 2131362468;
        public static int profileImage = 2131362481;
        public static int profile_email = 2131362482;
        public static int profile_image = 2131362483;
        public static int profile_text = 2131362484;
        /**
         * The r-prefixed names also hold suffixes that are not in the n or nama sets (rAyat,
         * rInfo, rSolat). These interleave alphabetically, so rDhuha is 2131362489 and rInfo is
         * 2131362491.
         */
        public static int rAsar = 2131362487;
        public static int rAyat = 2131362488;
        public static int rDhuha = 2131362489;
        public static int rImsak = 2131362490;
        public static int rInfo = 2131362491;
        public static int rIsyak = 2131362492;
        public static int rMaghrib = 2131362493;
        public static int rSolat = 2131362494;
        public static int rSubuh = 2131362495;
        public static int rSyuruk = 2131362496;
        public static int rZohor = 2131362497;
        public static int recycler_view = 2131362503;
        public static int resetButton = 2131362505;
        public static int resultsGpsView = 2131362506;
        public static int rl_nama = 2131362516;
        public static int runText1 = 2131362519;
        public static int scViewContainer = 2131362525;
        public static int sendBtn = 2131362546;
        public static int sign_out = 2131362555;
        public static int snapToPlace = 2131362564;
        public static int star_rating_view = 2131362579;
        public static int subtractButton = 2131362592;
        public static int subuh = 2131362593;
        public static int syuruk = 2131362597;
        public static int tabs = 2131362599;
        public static int textLike = 2131362621;
        public static int textView1 = 2131362627;
        public static int text_view = 2131362631;
        public static int thumbnail = 2131362639;
        public static int thumbnailInfo = 2131362640;
        public static int thumbnail_tracker = 2131362641;
        public static int thumbnail_tracker_puasa = 2131362642;
        public static int thumbnail_umur = 2131362643;
        public static int thumbnaila = 2131362644;
        public static int thumbnailad = 2131362645;
        public static int thumbnailoverlay = 2131362646;
        public static int thumbnailxx = 2131362647;
        public static int timeWidgeta = 2131362650;
        public static int timeWidgetaa = 2131362651;
        public static int title = 2131362652;
        public static int titleId = 2131362654;
        public static int titleIdInfo = 2131362655;
        public static int title_mosque = 2131362657;
        public static int title_mosque_umur = 2131362658;
        public static int title_notifikasi = 2131362659;
        public static int title_notifikasi_overlay = 2131362660;
        public static int title_text_view = 2131362662;
        public static int title_tracker = 2131362663;
        public static int title_tracker_puasa = 2131362664;
        public static int toolbar = 2131362667;
        public static int tv = 2131362680;
        public static int txtArab = 2131362681;
        public static int txtAsar = 2131362682;
        public static int txtAyat = 2131362683;
        public static int txtButtonPreview = 2131362684;
        public static int txtButtonPreviews = 2131362685;
        public static int txtDhuha = 2131362686;
        public static int txtDobValue2 = 2131362687;
        public static int txtDobValue3 = 2131362688;
        public static int txtImsak = 2131362689;
        public static int txtInfo = 2131362690;
        public static int txtIsyak = 2131362691;
        public static int txtJumlahSuka = 2131362692;
        public static int txtLocation = 2131362693;
        public static int txtMaghrib = 2131362694;
        public static int txtMethod = 2131362695;
        public static int txtSubuh = 2131362696;
        public static int txtSuka = 2131362697;
        public static int txtSyuruk = 2131362698;
        public static int txtZohor = 2131362699;
        public static int txt_countdown = 2131362700;
        public static int txt_kalkulator = 2131362701;
        public static int txt_khatam = 2131362702;
        public static int txt_komuniti = 2131362703;
        public static int txt_lagi = 2131362704;
        public static int txt_location = 2131362705;
        public static int txt_log_solat = 2131362706;
        public static int txt_masuk_waktu = 2131362707;
        public static int txt_more = 2131362708;
        public static int txt_nama = 2131362709;
        public static int txt_nama_solat = 2131362710;
        public static int txt_profil = 2131362711;
        public static int txt_tarikh = 2131362712;
        public static int txt_umur = 2131362713;
        public static int txtpost = 2131362714;
        public static int txtview = 2131362715;
        public static int viewPager = 2131362723;
        public static int viewPagerCountDots = 2131362724;
        public static int viewpager = 2131362730;
        public static int webView1 = 2131362733;
        public static int zohor = 2131362746;
        public static int zonText1 = 2131362747;
    }

    /**
     * Layout identifiers, 2131558428 to 2131558659. The layout and string holders both have a
     * field named activity_angle: 2131558429 here versus 2131886110 in the string holder.
     */
    public static final class layout {
        private layout() {}
        public static int activity_almathurat_main = 2131558428;
        public static int activity_angle = 2131558429;
        public static int activity_asma = 2131558430;
        public static int activity_calendar_traker_puasa = 2131558431;
        public static int activity_calendar_traker_solat = 2131558432;
        public static int activity_comment = 2131558433;
        public static int activity_community = 2131558434;
        public static int activity_community_main = 2131558435;
        public static int activity_doa = 2131558436;
        public static int activity_gambar = 2131558437;
        public static int activity_hashtag = 2131558438;
        public static int activity_kalkulator_khatam = 2131558439;
        public static int activity_login = 2131558440;
        public static int activity_main = 2131558441;
        public static int activity_masalahazan = 2131558442;
        public static int activity_masjid = 2131558443;
        public static int activity_others = 2131558444;
        public static int activity_overlay_gambar = 2131558445;
        public static int activity_overlay_main = 2131558446;
        public static int activity_preview_khatam_quran = 2131558447;
        public static int activity_preview_umur = 2131558448;
        public static int activity_profile_tab = 2131558449;
        public static int activity_qibla = 2131558450;
        public static int activity_ramadhan = 2131558451;
        public static int activity_rasul = 2131558452;
        public static int activity_selepaslogin = 2131558453;
        public static int activity_solat_sunat = 2131558454;
        public static int activity_solat_sunat_details = 2131558455;
        public static int activity_tadabbur = 2131558456;
        public static int activity_tadabbur_details = 2131558457;
        public static int activity_taqwim = 2131558458;
        public static int activity_tasbih = 2131558459;
        public static int activity_traker_solat = 2131558460;
        public static int activity_umur = 2131558461;
        public static int activity_upload_majlis_ilmu = 2131558462;
        public static int activity_upload_promosi = 2131558463;
        public static int activity_waktu_solat = 2131558464;
        public static int ad_unified = 2131558465;
        public static int ad_unified_applovin_waktu_solat = 2131558466;
        public static int album_card = 2131558468;
        public static int almathurat_list = 2131558469;
        public static int app_bar_main = 2131558470;
        public static int content_main = 2131558496;
        public static int content_maina = 2131558497;
        public static int effect_item = 2131558516;
        public static int fragment_community_satu = 2131558517;
        public static int fragment_home = 2131558518;
        public static int fragment_movies = 2131558519;
        public static int fragment_profile = 2131558520;
        public static int fragment_profile_community = 2131558521;
        public static int fragment_profile_general = 2131558522;
        public static int fragment_promosi_editor = 2131558523;
        public static int fragment_waktu_solat = 2131558524;
        public static int gridview_layout = 2131558525;
        public static int item_list = 2131558526;
        public static int item_list_ads = 2131558527;
        public static int item_list_komen = 2131558528;
        public static int item_list_profile = 2131558529;
        public static int item_masalah = 2131558530;
        public static int item_place_picker = 2131558531;
        public static int item_progress = 2131558532;
        public static int list_row_asma_ul_husna = 2131558533;
        public static int list_row_one = 2131558534;
        public static int list_row_others_new = 2131558535;
        public static int preferences_category = 2131558620;
        public static int preferences_new = 2131558621;
        public static int promosi_list = 2131558622;
        public static int promosi_list_admin_pending = 2131558623;
        public static int promosi_list_profile = 2131558624;
        public static int second_tab = 2131558625;
        /**
         * simple_widget, simple_widget_green and simple_widget_green_two are 2131558629 to
         * 2131558631. The xml holder's simple_widget_info trio uses the same suffix scheme at
         * 2132082697 to 2132082699, and matching suffixes are the only link between the two sets.
         */
        public static int simple_widget = 2131558629;
        public static int simple_widget_green = 2131558630;
        public static int simple_widget_green_two = 2131558631;
        public static int solat_asar_tab = 2131558632;
        public static int solat_dua_tab = 2131558633;
        public static int solat_isyak_tab = 2131558634;
        public static int solat_maghrib_tab = 2131558635;
        public static int solat_satu_tab = 2131558636;
        public static int solat_subuh_tab = 2131558637;
        public static int solat_zohor_tab = 2131558638;
        public static int spinner_row = 2131558639;
        public static int splash_screen = 2131558640;
        public static int third_tab = 2131558657;
        public static int view_pager_item = 2131558658;
        public static int view_pager_item_utama = 2131558659;
    }

    /**
     * Menu identifiers, 2131623936 to 2131623956. They sit numerically between the layout and
     * mipmap ranges.
     */
    public static final class menu {
        private menu() {}
        /**
         * A base drawer menu plus _english and _indo variants, 2131623936 to 2131623938, with no
         * _malay entry. The next declared number, loginlogout at 2131623940, skips 2131623939.
         * Nothing in this class chooses between variants, so any selection happens where the
         * fields are read.
         */
        public static int activity_main_drawer = 2131623936;
        public static int activity_main_drawer_english = 2131623937;
        public static int activity_main_drawer_indo = 2131623938;
        public static int loginlogout = 2131623940;
        public static int main = 2131623941;
        public static int menu_album = 2131623943;
        public static int menu_almathurat = 2131623944;
        /**
         * Five bottom-sheet names take 2131623945 to 2131623949. Only the promosi variant has a
         * _malay form.
         */
        public static int menu_bottom_grid_sheet = 2131623945;
        public static int menu_bottom_grid_sheet_english = 2131623946;
        public static int menu_bottom_grid_sheet_indo = 2131623947;
        public static int menu_bottom_grid_sheet_promosi = 2131623948;
        public static int menu_bottom_grid_sheet_promosi_malay = 2131623949;
        public static int menu_location = 2131623950;
        public static int menu_post = 2131623951;
        public static int menu_promosi_detail = 2131623952;
        public static int menu_review = 2131623953;
        public static int menu_search = 2131623954;
        public static int share_gambar_waktu_solat = 2131623955;
        public static int tazkirah = 2131623956;
    }

    /**
     * String identifiers, 2131886107 to 2131886500. Many names carry _english, _indo or _malay
     * suffixes. Each suffix is a separate field with its own number, so a language choice means
     * picking a different field, not transforming a number.
     */
    public static final class string {
        private string() {}
        public static int action_location = 2131886107;
        public static int action_settings = 2131886108;
        public static int action_share = 2131886109;
        public static int activity_angle = 2131886110;
        public static int activity_angle_indo = 2131886111;
        public static int activity_angle_malay = 2131886112;
        public static int activity_asma = 2131886113;
        public static int activity_asma_indo = 2131886114;
        public static int activity_asma_malay = 2131886115;
        public static int activity_calendar_traker_puasa = 2131886116;
        public static int activity_calendar_traker_puasa_indo = 2131886117;
        public static int activity_calendar_traker_puasa_malay = 2131886118;
        public static int activity_calendar_traker_solat = 2131886119;
        public static int activity_calendar_traker_solat_indo = 2131886120;
        public static int activity_calendar_traker_solat_malay = 2131886121;
        public static int activity_community = 2131886122;
        public static int activity_community_indo = 2131886123;
        public static int activity_community_malay = 2131886124;
        public static int activity_doa = 2131886125;
        public static int activity_doa_indo = 2131886126;
        public static int activity_doa_malay = 2131886127;
        public static int activity_hashtag = 2131886128;
        public static int activity_kalkulator = 2131886129;
        public static int activity_kalkulator_indo = 2131886130;
        public static int activity_kalkulator_khatam_malay = 2131886131;
        public static int activity_kalkulator_malay = 2131886132;
        public static int activity_lain = 2131886133;
        public static int activity_lain_indo = 2131886134;
        public static int activity_lain_malay = 2131886135;
        public static int activity_majlisilmu = 2131886136;
        public static int activity_majlisilmu_indo = 2131886137;
        public static int activity_majlisilmu_malay = 2131886138;
        public static int activity_masjid = 2131886139;
        public static int activity_masjid_indo = 2131886140;
        public static int activity_masjid_malay = 2131886141;
        public static int activity_mathurat = 2131886142;
        public static int activity_notifikasi = 2131886143;
        public static int activity_notifikasi_indo = 2131886144;
        public static int activity_notifikasi_malay = 2131886145;
        public static int activity_notifikasi_overlay_malay = 2131886146;
        public static int activity_others = 2131886147;
        public static int activity_others_indo = 2131886148;
        public static int activity_others_malay = 2131886149;
        public static int activity_profile = 2131886150;
        public static int activity_profile_malay = 2131886151;
        public static int activity_promosi = 2131886152;
        public static int activity_promosi_indo = 2131886153;
        public static int activity_promosi_malay = 2131886154;
        public static int activity_qibla = 2131886155;
        public static int activity_qibla_indo = 2131886156;
        public static int activity_qibla_malay = 2131886157;
        public static int activity_ramadhan = 2131886158;
        public static int activity_ramadhan_indo = 2131886159;
        public static int activity_ramadhan_malay = 2131886160;
        public static int activity_rasul = 2131886161;
        public static int activity_rasul_indo = 2131886162;
        public static int activity_rasul_malay = 2131886163;
        public static int activity_solat_sunat = 2131886164;
        public static int activity_solat_sunat_indo = 2131886165;
        public static int activity_solat_sunat_malay = 2131886166;
        public static int activity_tadabbur = 2131886167;
        public static int activity_tadabbur_indo = 2131886168;
        public static int activity_tadabbur_malay = 2131886169;
        public static int activity_taqwim = 2131886170;
        public static int activity_taqwim_indo = 2131886171;
        public static int activity_taqwim_malay = 2131886172;
        public static int activity_tarikh_lahir = 2131886173;
        public static int activity_tasbih = 2131886174;
        public static int activity_tasbih_indo = 2131886175;
        public static int activity_tasbih_malay = 2131886176;
        public static int activity_traker_puasa_malay = 2131886177;
        public static int activity_traker_solat = 2131886178;
        public static int activity_traker_solat_indo = 2131886179;
        public static int activity_traker_solat_malay = 2131886180;
        public static int activity_umur_malay = 2131886181;
        public static int activity_umuran = 2131886182;
        public static int activity_umuran_indo = 2131886183;
        public static int activity_umuran_malay = 2131886184;
        /**
         * The wstv group takes 2131886185 to 2131886193. The desc names sort first, because
         * "activity_wstv_d" precedes "activity_wstv_e". Each language's plain name is followed by
         * its _button form, such as 2131886188 then 2131886189 for english.
         */
        public static int activity_wstv_desc_english = 2131886185;
        public static int activity_wstv_desc_indo = 2131886186;
        public static int activity_wstv_desc_malay = 2131886187;
        public static int activity_wstv_english = 2131886188;
        public static int activity_wstv_english_button = 2131886189;
        public static int activity_wstv_indo = 2131886190;
        public static int activity_wstv_indo_button = 2131886191;
        public static int activity_wstv_malay = 2131886192;
        public static int activity_wstv_malay_button = 2131886193;
        public static int address_found = 2131886194;
        /**
         * app_name (2131886250) is followed by its _english, _indo and _malay forms at 251 to 253.
         * An unsuffixed name always sorts before names that extend it.
         */
        public static int app_name = 2131886250;
        public static int app_name_english = 2131886251;
        public static int app_name_indo = 2131886252;
        public static int app_name_malay = 2131886253;
        /**
         * Each *_id name sits directly below its *_id_test twin: 2131886266/267 here, and likewise
         * for the fullscreen, native and open pairs. The pairs are distinct fields, so switching
         * between them means changing which field is read.
         */
        public static int banner_admob_id = 2131886266;
        public static int banner_admob_id_test = 2131886267;
        public static int choose_email_client = 2131886274;
        public static int compass_accuracy_warning = 2131886294;
        public static int degree = 2131886296;
        public static int desc_kalkulator_khatam_malay = 2131886297;
        public static int desc_notifikasi = 2131886298;
        public static int desc_notifikasi_indo = 2131886299;
        public static int desc_notifikasi_malay = 2131886300;
        public static int desc_notifikasi_overlay = 2131886301;
        public static int desc_notifikasi_overlay_indo = 2131886302;
        public static int desc_notifikasi_overlay_malay = 2131886303;
        public static int desc_traker_puasa_malay = 2131886304;
        public static int desc_traker_solat_indo = 2131886305;
        public static int desc_traker_solat_malay = 2131886306;
        public static int desc_umur_malay = 2131886307;
        public static int distance = 2131886308;
        public static int empty_english = 2131886309;
        public static int empty_indo = 2131886310;
        public static int empty_malay = 2131886311;
        public static int foursquare_client_id = 2131886320;
        public static int foursquare_client_secret = 2131886321;
        public static int fullscreen_admob_id = 2131886322;
        public static int fullscreen_admob_id_test = 2131886323;
        public static int invalid_lat_long_used = 2131886326;
        public static int lihat_english = 2131886328;
        public static int lihat_malay = 2131886329;
        public static int max_fullscreen = 2131886365;
        public static int max_native = 2131886366;
        public static int native_admob_id = 2131886402;
        public static int native_admob_id_test = 2131886403;
        public static int navigation_drawer_close = 2131886407;
        public static int navigation_drawer_open = 2131886408;
        public static int no_address_found = 2131886409;
        public static int no_location_data_provided = 2131886410;
        public static int open_admob_id = 2131886424;
        public static int open_admob_id_test = 2131886425;
        public static int perniagaan_text = 2131886434;
        public static int service_not_available = 2131886445;
        /**
         * Numbers follow string sort order, not numeric suffix order. txtangle_english_1 is
         * 2131886447, _10 is 2131886448 and _2 is 2131886449, because "10" sorts between "1" and
         * "2". So the suffix cannot be turned into an offset: suffix 3 gives 2131886450, not base
         * plus 2.
         */
        public static int txtangle_english_1 = 2131886447;
        public static int txtangle_english_10 = 2131886448;
        public static int txtangle_english_2 = 2131886449;
        public static int txtangle_english_3 = 2131886450;
        public static int txtangle_english_4 = 2131886451;
        public static int txtangle_english_5 = 2131886452;
        public static int txtangle_english_6 = 2131886453;
        public static int txtangle_english_7 = 2131886454;
        public static int txtangle_english_8 = 2131886455;
        public static int txtangle_english_9 = 2131886456;
        public static int txtangle_indo_1 = 2131886457;
        public static int txtangle_indo_10 = 2131886458;
        public static int txtangle_indo_2 = 2131886459;
        public static int txtangle_indo_3 = 2131886460;
        public static int txtangle_indo_4 = 2131886461;
        public static int txtangle_indo_5 = 2131886462;
        public static int txtangle_indo_6 = 2131886463;
        public static int txtangle_indo_7 = 2131886464;
        public static int txtangle_indo_8 = 2131886465;
        public static int txtangle_indo_9 = 2131886466;
        /**
         * The malay set repeats the same ordering, with _1 at 2131886467, _10 at 2131886468 and _9
         * at 2131886476. Ten fields per language give thirty consecutive numbers across the three
         * languages, from 2131886447 to 2131886476.
         */
        public static int txtangle_malay_1 = 2131886467;
        public static int txtangle_malay_10 = 2131886468;
        public static int txtangle_malay_2 = 2131886469;
        public static int txtangle_malay_3 = 2131886470;
        public static int txtangle_malay_4 = 2131886471;
        public static int txtangle_malay_5 = 2131886472;
        public static int txtangle_malay_6 = 2131886473;
        public static int txtangle_malay_7 = 2131886474;
        public static int txtangle_malay_8 = 2131886475;
        public static int txtangle_malay_9 = 2131886476;
        public static int txtasar_english = 2131886477;
        public static int txtasar_indo = 2131886478;
        public static int txtasar_malay = 2131886479;
        public static int txtimsak_english = 2131886480;
        public static int txtimsak_indo = 2131886481;
        public static int txtimsak_malay = 2131886482;
        public static int txtisyak_english = 2131886483;
        public static int txtisyak_indo = 2131886484;
        public static int txtisyak_malay = 2131886485;
        public static int txtmaghrib_english = 2131886486;
        public static int txtmaghrib_indo = 2131886487;
        public static int txtmaghrib_malay = 2131886488;
        public static int txtpuasa_english = 2131886489;
        public static int txtpuasa_indo = 2131886490;
        public static int txtpuasa_malay = 2131886491;
        public static int txtsubuh_english = 2131886492;
        public static int txtsubuh_indo = 2131886493;
        public static int txtsubuh_malay = 2131886494;
        public static int txtterbit_english = 2131886495;
        public static int txtterbit_indo = 2131886496;
        public static int txtterbit_malay = 2131886497;
        /**
         * The last string field, at 2131886500. The three-language txt groups each take three
         * consecutive numbers in english, indo, malay order.
         */
        public static int txtzohor_english = 2131886498;
        public static int txtzohor_indo = 2131886499;
        public static int txtzohor_malay = 2131886500;
    }

    /**
     * Style identifiers, 2131951624 to 2131952426. In this holder, source order and numeric order
     * disagree in one spot.
     */
    public static final class style {
        private style() {}
        public static int AppBottomSheetDialogTheme = 2131951624;
        public static int AppModalStyle = 2131951658;
        public static int AppSuccessTheme = 2131951659;
        public static int AppTheme = 2131951660;
        /**
         * AppThemeNew is written before the AppTheme_ names, yet its number (2131951666) is above
         * all five of theirs (2131951661 to 2131951665). Code should not assume that a later line
         * in this holder means a larger number.
         */
        public static int AppThemeNew = 2131951666;
        public static int AppTheme_AdAttribution = 2131951661;
        public static int AppTheme_AppBarOverlay = 2131951662;
        public static int AppTheme_BottomSheetDialog = 2131951663;
        public static int AppTheme_NoActionBar = 2131951664;
        public static int AppTheme_PopupOverlay = 2131951665;
        public static int CircularProgress = 2131951892;
        public static int Divider = 2131951893;
        public static int DrawerArrowStyle = 2131951894;
        public static int PurchaseLabels = 2131951921;
        public static int Widget_Spinner = 2131952393;
        public static int element_input_promosi = 2131952422;
        public static int roboto_bold_textview = 2131952423;
        public static int roboto_light_textview = 2131952424;
        public static int sectionHeader = 2131952425;
        public static int textinputmy = 2131952426;
    }

    /**
     * Holds a single array-valued field rather than ints. It is the only holder whose field is a
     * reference type, so its contents can be changed through any reference to it.
     */
    public static final class styleable {
        private styleable() {}
        /**
         * The array has length zero, so a loop over it runs no iterations. Any index read, even
         * [0], throws ArrayIndexOutOfBoundsException. Because the field is not final, it can also
         * be replaced, and every later reader then sees the new array.
         */
        public static int[] ConstrainedDragAndDropView = new int[0];
    }

    /**
     * XML identifiers, 2132082688 to 2132082699, the highest range in the class. The numbering
     * skips 2132082689, 2132082691 and 2132082692.
     */
    public static final class xml {
        private xml() {}
        public static int backup_descriptor = 2132082688;
        public static int global_tracker = 2132082690;
        public static int network_security_config = 2132082693;
        public static int preferences = 2132082694;
        public static int prefs_general = 2132082695;
        public static int provider_paths = 2132082696;
        /**
         * Three widget-info names with the same suffixes as the layout and drawable widget
         * entries. Their numbers (2132082697 to 2132082699) are unrelated to those in the other
         * holders.
         */
        public static int simple_widget_info = 2132082697;
        public static int simple_widget_info_green = 2132082698;
        public static int simple_widget_info_green_two = 2132082699;
    }

    /**
     * Declared near the end of the file, yet its range 2131689472 to 2131689474 lies between the
     * menu and string holders numerically. The holders' source order therefore says nothing about
     * their numeric order.
     */
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    /**
     * Holds only one field. Its number, 2131820544, also falls between the mipmap and string
     * ranges.
     */
    public static final class raw {
        private raw() {}
        /**
         * The sole raw entry. Because it is not final, replacing it at run time would redirect
         * every later reader of this name.
         */
        public static int adzan_subuh = 2131820544;
    }
}
