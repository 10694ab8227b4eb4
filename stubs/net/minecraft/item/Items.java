// Stand-in for the host (Minecraft 1.15.2 / Forge): the vanilla items the mod names, with the vanilla values it reads
// (durability of the bow, shield and armour; food values, flags and effects; stack sizes). Other items are plain
// and named after their field. The 16 dyes are made by DyeItem (DyeItem.func_195961_a).
package net.minecraft.item;

import java.lang.reflect.Field;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;

/**
 * Each item here is a plain Item, unlike the host, where the bow, shield, armour, stews, honey
 * bottle, chorus fruit, golden apples, cake and boats are item subclasses with their own use
 * behaviour, and the cake is in the food tab rather than misc.
 */
public class Items {
	// Combat: bow, shield, then leather, chainmail, iron, golden and diamond armour (helmet, chestplate, leggings, boots).
	public static final Item field_151031_f = combat("bow", 384);
	public static final Item field_185159_cQ = combat("shield", 336);
	public static final Item field_151024_Q = combat("leather_helmet", 55);
	public static final Item field_151027_R = combat("leather_chestplate", 80);
	public static final Item field_151026_S = combat("leather_leggings", 75);
	public static final Item field_151021_T = combat("leather_boots", 65);
	public static final Item field_151020_U = combat("chainmail_helmet", 165);
	public static final Item field_151023_V = combat("chainmail_chestplate", 240);
	public static final Item field_151022_W = combat("chainmail_leggings", 225);
	public static final Item field_151029_X = combat("chainmail_boots", 195);
	public static final Item field_151028_Y = combat("iron_helmet", 165);
	public static final Item field_151030_Z = combat("iron_chestplate", 240);
	public static final Item field_151165_aa = combat("iron_leggings", 225);
	public static final Item field_151167_ab = combat("iron_boots", 195);
	public static final Item field_151169_ag = combat("golden_helmet", 77);
	public static final Item field_151171_ah = combat("golden_chestplate", 112);
	public static final Item field_151149_ai = combat("golden_leggings", 105);
	public static final Item field_151151_aj = combat("golden_boots", 91);
	public static final Item field_151161_ac = combat("diamond_helmet", 363);
	public static final Item field_151163_ad = combat("diamond_chestplate", 528);
	public static final Item field_151173_ae = combat("diamond_leggings", 495);
	public static final Item field_151175_af = combat("diamond_boots", 429);
	// Foods (hunger, saturation modifier, flags, effects) and stack sizes.
	public static final Item field_222112_pR = food("sweet_berries", 64, fb(2, 0.1F));
	public static final Item field_151127_ba = food("melon_slice", 64, fb(2, 0.3F));
	public static final Item field_185164_cV = food("beetroot", 64, fb(1, 0.6F));
	public static final Item field_151106_aX = food("cookie", 64, fb(2, 0.1F));
	public static final Item field_203180_bP = food("dried_kelp", 64, fb(1, 0.3F).func_221457_c());
	public static final Item field_151174_bG = food("potato", 64, fb(1, 0.3F));
	public static final Item field_151170_bI = food("poisonous_potato", 64, fb(2, 0.3F)
			.func_221452_a(new EffectInstance(Effects.field_76436_u, 100, 0), 0.6F));
	/**
	 * Put in the food tab here, unlike the host, which lists the spider eye in the brewing tab.
	 */
	public static final Item field_151070_bp = food("spider_eye", 64, fb(2, 0.8F)
			.func_221452_a(new EffectInstance(Effects.field_76436_u, 100, 0), 1.0F));
	public static final Item field_196089_aZ = food("pufferfish", 64, fb(1, 0.1F)
			.func_221452_a(new EffectInstance(Effects.field_76436_u, 1200, 3), 1.0F)
			.func_221452_a(new EffectInstance(Effects.field_76438_s, 300, 2), 1.0F)
			.func_221452_a(new EffectInstance(Effects.field_76431_k, 300, 1), 1.0F));
	public static final Item field_196088_aY = food("tropical_fish", 64, fb(1, 0.1F));
	public static final Item field_151034_e = food("apple", 64, fb(4, 0.3F));
	public static final Item field_151172_bF = food("carrot", 64, fb(3, 0.6F));
	public static final Item field_185161_cS = food("chorus_fruit", 64, fb(4, 0.3F).func_221455_b());
	public static final Item field_226638_pX_ = food("honey_bottle", 16, fb(6, 0.1F));
	public static final Item field_151025_P = food("bread", 64, fb(5, 0.6F));
	public static final Item field_151168_bH = food("baked_potato", 64, fb(5, 0.6F));
	public static final Item field_196102_ba = food("cooked_cod", 64, fb(5, 0.6F));
	public static final Item field_151077_bg = food("cooked_chicken", 64, fb(6, 0.6F).func_221451_a());
	public static final Item field_179559_bp = food("cooked_rabbit", 64, fb(5, 0.6F).func_221451_a());
	public static final Item field_151158_bO = food("golden_carrot", 64, fb(6, 1.2F));
	public static final Item field_151082_bd = food("beef", 64, fb(3, 0.3F).func_221451_a());
	public static final Item field_151076_bf = food("chicken", 64, fb(2, 0.3F).func_221451_a()
			.func_221452_a(new EffectInstance(Effects.field_76438_s, 600, 0), 0.3F));
	public static final Item field_196086_aW = food("cod", 64, fb(2, 0.1F));
	public static final Item field_179561_bm = food("mutton", 64, fb(2, 0.3F).func_221451_a());
	public static final Item field_151147_al = food("porkchop", 64, fb(3, 0.3F).func_221451_a());
	public static final Item field_179558_bo = food("rabbit", 64, fb(3, 0.3F).func_221451_a());
	public static final Item field_196087_aX = food("salmon", 64, fb(2, 0.1F));
	public static final Item field_151078_bh = food("rotten_flesh", 64, fb(4, 0.1F).func_221451_a()
			.func_221452_a(new EffectInstance(Effects.field_76438_s, 600, 0), 0.8F));
	public static final Item field_196104_bb = food("cooked_salmon", 64, fb(6, 0.8F));
	public static final Item field_179557_bn = food("cooked_mutton", 64, fb(6, 0.8F).func_221451_a());
	public static final Item field_151083_be = food("cooked_beef", 64, fb(8, 0.8F).func_221451_a());
	public static final Item field_151157_am = food("cooked_porkchop", 64, fb(8, 0.8F).func_221451_a());
	public static final Item field_151150_bK = food("pumpkin_pie", 64, fb(8, 0.3F));
	public static final Item field_185165_cW = food("beetroot_soup", 1, fb(6, 0.6F));
	public static final Item field_151009_A = food("mushroom_stew", 1, fb(6, 0.6F));
	public static final Item field_179560_bq = food("rabbit_stew", 1, fb(10, 0.6F));
	/**
	 * Given the food tab here, unlike the host, where the suspicious stew belongs to no creative
	 * tab.
	 */
	public static final Item field_222115_pz = food("suspicious_stew", 1, fb(6, 0.6F).func_221455_b());
	/**
	 * No rarity is set here, unlike the host, which marks the golden apple rare and the enchanted
	 * golden apple epic.
	 */
	public static final Item field_151153_ao = food("golden_apple", 64, fb(4, 1.2F).func_221455_b()
			.func_221452_a(new EffectInstance(Effects.field_76428_l, 100, 1), 1.0F)
			.func_221452_a(new EffectInstance(Effects.field_76444_x, 2400, 0), 1.0F));
	public static final Item field_196100_at = food("enchanted_golden_apple", 64, fb(4, 1.2F).func_221455_b()
			.func_221452_a(new EffectInstance(Effects.field_76428_l, 400, 1), 1.0F)
			.func_221452_a(new EffectInstance(Effects.field_76429_m, 6000, 0), 1.0F)
			.func_221452_a(new EffectInstance(Effects.field_76426_n, 6000, 0), 1.0F)
			.func_221452_a(new EffectInstance(Effects.field_76444_x, 2400, 3), 1.0F));
	// Cake, milk bucket, phantom membrane, the six boats.
	public static final Item field_222070_lD = misc("cake", 1);
	public static final Item field_151117_aB = misc("milk_bucket", 1);
	/**
	 * Misc tab here, unlike the host, which puts the phantom membrane in the brewing tab.
	 */
	public static final Item field_204840_eX = misc("phantom_membrane", 64);
	/**
	 * The six boats are in the misc tab here, unlike the host, which lists boats under the
	 * transportation tab.
	 */
	public static final Item field_151124_az = misc("oak_boat", 1);
	public static final Item field_185150_aH = misc("spruce_boat", 1);
	public static final Item field_185151_aI = misc("birch_boat", 1);
	public static final Item field_185152_aJ = misc("jungle_boat", 1);
	public static final Item field_185153_aK = misc("acacia_boat", 1);
	public static final Item field_185154_aL = misc("dark_oak_boat", 1);
	// Plain items (360).
	public static final Item field_151125_bZ = i(), field_151136_bY = i(), field_151138_bX = i(), field_196090_bA = i(), field_196091_bB = i();
	/**
	 * Every item made by i() shares the misc tab, a stack size of 64, no durability and no food,
	 * unlike the host, where these items have their own names, tabs, stack sizes and classes.
	 */
	public static final Item field_196092_bC = i(), field_196093_bD = i(), field_196094_bE = i(), field_196095_bF = i(), field_196096_bG = i();
	public static final Item field_196097_bH = i(), field_196098_bI = i(), field_196099_bJ = i(), field_196140_bu = i(), field_196142_bv = i();
	public static final Item field_196144_bw = i(), field_196146_bx = i(), field_196148_by = i(), field_196150_bz = i(), field_196191_eg = i();
	public static final Item field_196192_eh = i(), field_196193_ei = i(), field_196194_ej = i(), field_196195_ek = i(), field_196196_el = i();
	public static final Item field_196197_em = i(), field_196198_en = i(), field_196199_eo = i(), field_196200_ep = i(), field_196201_eq = i();
	public static final Item field_196202_er = i(), field_196203_es = i(), field_196204_et = i(), field_196205_eu = i(), field_196206_ev = i();
	public static final Item field_203179_ao = i(), field_203183_eM = i(), field_203795_aL = i(), field_204272_aO = i(), field_221549_B = i();
	public static final Item field_221557_J = i(), field_221558_K = i(), field_221559_L = i(), field_221560_M = i(), field_221561_N = i();
	public static final Item field_221562_O = i(), field_221563_P = i(), field_221564_Q = i(), field_221565_R = i(), field_221566_S = i();
	public static final Item field_221567_T = i(), field_221568_U = i(), field_221569_V = i(), field_221570_W = i(), field_221571_X = i();
	public static final Item field_221572_Y = i(), field_221573_Z = i(), field_221575_c = i(), field_221576_d = i(), field_221577_e = i();
	public static final Item field_221578_f = i(), field_221579_g = i(), field_221580_h = i(), field_221586_n = i(), field_221588_p = i();
	public static final Item field_221589_q = i(), field_221590_r = i(), field_221591_s = i(), field_221595_w = i(), field_221596_x = i();
	public static final Item field_221597_y = i(), field_221600_aB = i(), field_221601_aC = i(), field_221621_aW = i(), field_221622_aX = i();
	public static final Item field_221623_aY = i(), field_221624_aZ = i(), field_221626_aa = i(), field_221627_bB = i(), field_221628_ab = i();
	public static final Item field_221629_bC = i(), field_221630_ac = i(), field_221632_ad = i(), field_221633_bE = i(), field_221635_bF = i();
	public static final Item field_221637_bG = i(), field_221640_ah = i(), field_221641_bI = i(), field_221642_ai = i(), field_221644_aj = i();
	public static final Item field_221673_bY = i(), field_221677_cA = i(), field_221678_ba = i(), field_221679_cB = i(), field_221680_bb = i();
	public static final Item field_221681_cC = i(), field_221682_bc = i(), field_221683_cD = i(), field_221684_bd = i(), field_221685_cE = i();
	public static final Item field_221686_be = i(), field_221688_bf = i(), field_221690_bg = i(), field_221699_cL = i(), field_221700_bl = i();
	public static final Item field_221701_cM = i(), field_221703_cN = i(), field_221704_bn = i(), field_221705_cO = i(), field_221706_bo = i();
	public static final Item field_221707_cP = i(), field_221708_bp = i(), field_221709_cQ = i(), field_221710_bq = i(), field_221743_dH = i();
	public static final Item field_221745_dI = i(), field_221750_ck = i(), field_221752_cl = i(), field_221754_cm = i(), field_221755_dN = i();
	public static final Item field_221756_cn = i(), field_221757_dO = i(), field_221758_co = i(), field_221759_dP = i(), field_221760_cp = i();
	public static final Item field_221763_dR = i(), field_221769_dU = i(), field_221773_dW = i(), field_221775_dX = i(), field_221777_dY = i();
	public static final Item field_221779_dZ = i(), field_221780_cz = i(), field_221781_eA = i(), field_221783_eB = i(), field_221785_eC = i();
	public static final Item field_221787_eD = i(), field_221789_eE = i(), field_221791_eF = i(), field_221793_eG = i(), field_221795_eH = i();
	public static final Item field_221797_eI = i(), field_221798_di = i(), field_221799_eJ = i(), field_221800_dj = i(), field_221801_eK = i();
	public static final Item field_221802_dk = i(), field_221804_dl = i(), field_221806_dm = i(), field_221808_dn = i(), field_221809_eO = i();
	public static final Item field_221811_eP = i(), field_221813_eQ = i(), field_221815_eR = i(), field_221817_eS = i(), field_221819_eT = i();
	public static final Item field_221821_eU = i(), field_221823_eV = i(), field_221825_eW = i(), field_221827_eX = i(), field_221829_eY = i();
	public static final Item field_221831_eZ = i(), field_221833_fA = i(), field_221834_ea = i(), field_221835_fB = i(), field_221836_eb = i();
	public static final Item field_221837_fC = i(), field_221838_ec = i(), field_221839_fD = i(), field_221840_ed = i(), field_221841_fE = i();
	public static final Item field_221842_ee = i(), field_221843_fF = i(), field_221845_fG = i(), field_221847_fH = i(), field_221849_fI = i();
	public static final Item field_221851_fJ = i(), field_221853_fK = i(), field_221855_fL = i(), field_221857_fM = i(), field_221859_fN = i();
	public static final Item field_221861_fO = i(), field_221862_eo = i(), field_221863_fP = i(), field_221865_fQ = i(), field_221867_fR = i();
	public static final Item field_221869_fS = i(), field_221871_fT = i(), field_221873_fU = i(), field_221875_fV = i(), field_221876_ev = i();
	public static final Item field_221877_fW = i(), field_221878_ew = i(), field_221879_fX = i(), field_221880_ex = i(), field_221881_fY = i();
	public static final Item field_221882_ey = i(), field_221883_fZ = i(), field_221884_ez = i(), field_221885_gA = i(), field_221886_fa = i();
	public static final Item field_221887_gB = i(), field_221888_fb = i(), field_221889_gC = i(), field_221890_fc = i(), field_221891_gD = i();
	public static final Item field_221892_fd = i(), field_221893_gE = i(), field_221894_fe = i(), field_221895_gF = i(), field_221897_gG = i();
	public static final Item field_221898_fg = i(), field_221899_gH = i(), field_221900_fh = i(), field_221901_gI = i(), field_221902_fi = i();
	public static final Item field_221903_gJ = i(), field_221905_gK = i(), field_221907_gL = i(), field_221908_fl = i(), field_221909_gM = i();
	public static final Item field_221910_fm = i(), field_221911_gN = i(), field_221912_fn = i(), field_221913_gO = i(), field_221914_fo = i();
	public static final Item field_221915_gP = i(), field_221917_gQ = i(), field_221919_gR = i(), field_221920_fr = i(), field_221921_gS = i();
	public static final Item field_221922_fs = i(), field_221923_gT = i(), field_221924_ft = i(), field_221925_gU = i(), field_221926_fu = i();
	public static final Item field_221927_gV = i(), field_221928_fv = i(), field_221929_gW = i(), field_221930_fw = i(), field_221931_gX = i();
	public static final Item field_221932_fx = i(), field_221933_gY = i(), field_221934_fy = i(), field_221935_gZ = i(), field_221936_fz = i();
	public static final Item field_221937_hA = i(), field_221938_ga = i(), field_221939_hB = i(), field_221940_gb = i(), field_221941_hC = i();
	public static final Item field_221942_gc = i(), field_221945_hE = i(), field_221946_ge = i(), field_221947_hF = i(), field_221948_gf = i();
	public static final Item field_221949_hG = i(), field_221950_gg = i(), field_221951_hH = i(), field_221952_gh = i(), field_221953_hI = i();
	public static final Item field_221955_hJ = i(), field_221957_hK = i(), field_221959_hL = i(), field_221961_hM = i(), field_221963_hN = i();
	public static final Item field_221965_hO = i(), field_221967_hP = i(), field_221968_gp = i(), field_221969_hQ = i(), field_221971_hR = i();
	public static final Item field_221972_gr = i(), field_221973_hS = i(), field_221974_gs = i(), field_221975_hT = i(), field_221976_gt = i();
	public static final Item field_221977_hU = i(), field_221978_gu = i(), field_221979_hV = i(), field_221980_gv = i(), field_221981_hW = i();
	public static final Item field_221982_gw = i(), field_221983_hX = i(), field_221984_gx = i(), field_221985_hY = i(), field_221986_gy = i();
	public static final Item field_221987_hZ = i(), field_221988_gz = i(), field_221990_ha = i(), field_221991_iB = i(), field_221992_hb = i();
	public static final Item field_221994_hc = i(), field_221996_hd = i(), field_221998_he = i(), field_222000_hf = i(), field_222001_iG = i();
	public static final Item field_222002_hg = i(), field_222003_iH = i(), field_222004_hh = i(), field_222006_hi = i(), field_222007_iJ = i();
	public static final Item field_222008_hj = i(), field_222009_iK = i(), field_222010_hk = i(), field_222012_hl = i(), field_222014_hm = i();
	public static final Item field_222015_iN = i(), field_222016_hn = i(), field_222017_iO = i(), field_222018_ho = i(), field_222019_iP = i();
	public static final Item field_222020_hp = i(), field_222021_iQ = i(), field_222022_hq = i(), field_222023_iR = i(), field_222024_hr = i();
	public static final Item field_222025_iS = i(), field_222026_hs = i(), field_222028_ht = i(), field_222030_hu = i(), field_222032_hv = i();
	public static final Item field_222034_hw = i(), field_222036_hx = i(), field_222037_hy = i(), field_222038_hz = i(), field_222039_ia = i();
	public static final Item field_221585_m = i(); // cobblestone
	public static final Item field_222040_ib = i(), field_222041_ic = i(), field_222042_id = i(), field_222043_ie = i(), field_222044_if = i();
	public static final Item field_222045_ig = i(), field_222046_ih = i(), field_222047_ii = i(), field_222049_ik = i(), field_222050_il = i();
	public static final Item field_222052_in = i(), field_222058_it = i(), field_222059_iu = i(), field_222061_iw = i(), field_222062_ix = i();
	public static final Item field_222063_iy = i(), field_222064_iz = i(), field_222067_kP = i(), field_222071_kr = i(), field_222072_ks = i();
	public static final Item field_222073_kt = i(), field_222074_ku = i(), field_222075_kv = i(), field_222076_kw = i(), field_222094_pA = i();
	public static final Item field_222095_pB = i(), field_222096_pC = i(), field_222097_pD = i(), field_222098_pE = i(), field_222099_pF = i();
	public static final Item field_222104_pK = i(), field_222106_pM = i(), field_222107_pN = i(), field_222108_pO = i(), field_222110_op = i();

	static {
		// Plain items are named after their field, e.g. minecraft:field_221862_eo.
		try {
			// Reads every declared field, and each one holds an Item, so the cast holds. Items
			// that already have a name keep it. The rest are named after their field, unlike the
			// host, where each item is registered under its own name.
			for (Field field : Items.class.getDeclaredFields()) {
				Item item = (Item) field.get(null);
				if (item.getRegistryName() == null)
					item.setRegistryName(new ResourceLocation("minecraft", field.getName()));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Item i() {
		return new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
	}

	private static Item misc(String name, int maxStackSize) {
		return new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(maxStackSize)).setRegistryName("minecraft:" + name);
	}

	private static Item combat(String name, int maxDamage) {
		return new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(maxDamage)).setRegistryName("minecraft:" + name);
	}

	private static Food.Builder fb(int hunger, float saturationModifier) {
		return new Food.Builder().func_221456_a(hunger).func_221454_a(saturationModifier);
	}

	private static Item food(String name, int maxStackSize, Food.Builder food) {
		return new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(maxStackSize)
				.func_221540_a(food.func_221453_d())).setRegistryName("minecraft:" + name);
	}
}
