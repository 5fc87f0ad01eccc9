package unnamed;

/**
 * Material3's PaletteTokens (the baseline palette) as ar, the light colour scheme tokens, reads it.
 * The real object is internal and its getters carry value-class names Java can't call, so the
 * colours the scheme uses are written here with the library's values (packed Color longs).
 */
public final class pu1 {
    public static final long a = 0xFF410E0B00000000L; // Error10
    public static final long b = 0xFFFFFFFF00000000L; // Error100
    public static final long e = 0xFFB3261E00000000L; // Error40
    public static final long g = 0xFFF9DEDC00000000L; // Error90
    public static final long h = 0xFF00000000000000L; // Neutral0
    public static final long i = 0xFF1D1B2000000000L; // Neutral10
    public static final long j = 0xFFFFFFFF00000000L; // Neutral100
    public static final long m = 0xFF322F3500000000L; // Neutral20
    public static final long r = 0xFFDED8E100000000L; // Neutral87
    public static final long s = 0xFFE6E0E900000000L; // Neutral90
    public static final long t = 0xFFECE6F000000000L; // Neutral92
    public static final long u = 0xFFF3EDF700000000L; // Neutral94
    public static final long v = 0xFFF5EFF700000000L; // Neutral95
    public static final long w = 0xFFF7F2FA00000000L; // Neutral96
    public static final long x = 0xFFFEF7FF00000000L; // Neutral98
    public static final long y = 0xFF49454F00000000L; // NeutralVariant30
    public static final long z = 0xFF79747E00000000L; // NeutralVariant50
    public static final long B = 0xFFCAC4D000000000L; // NeutralVariant80
    public static final long C = 0xFFE7E0EC00000000L; // NeutralVariant90
    public static final long D = 0xFF21005D00000000L; // Primary10
    public static final long E = 0xFFFFFFFF00000000L; // Primary100
    public static final long G = 0xFF4F378B00000000L; // Primary30
    public static final long H = 0xFF6750A400000000L; // Primary40
    public static final long I = 0xFFD0BCFF00000000L; // Primary80
    public static final long J = 0xFFEADDFF00000000L; // Primary90
    public static final long K = 0xFF1D192B00000000L; // Secondary10
    public static final long L = 0xFFFFFFFF00000000L; // Secondary100
    public static final long N = 0xFF4A445800000000L; // Secondary30
    public static final long O = 0xFF625B7100000000L; // Secondary40
    public static final long P = 0xFFCCC2DC00000000L; // Secondary80
    public static final long Q = 0xFFE8DEF800000000L; // Secondary90
    public static final long R = 0xFF31111D00000000L; // Tertiary10
    public static final long S = 0xFFFFFFFF00000000L; // Tertiary100
    public static final long U = 0xFF633B4800000000L; // Tertiary30
    public static final long V = 0xFF7D526000000000L; // Tertiary40
    public static final long W = 0xFFEFB8C800000000L; // Tertiary80
    public static final long X = 0xFFFFD8E400000000L; // Tertiary90
}
