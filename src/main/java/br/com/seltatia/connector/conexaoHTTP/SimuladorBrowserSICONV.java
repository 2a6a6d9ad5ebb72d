package br.com.seltatia.connector.conexaoHTTP;

import br.com.seltatia.connector.exception.ConexaoException;
import br.com.seltatia.connector.exception.TransferenciaException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimuladorBrowserSICONV extends SimuladorBrowserPORTAL 
   {

       // Decodes (and caches) an entry of the encoded string table.
       private static String decodeString2(int i, int i2) {
            int i3 = (i ^ 0x1a72) & 0xffff;
            if (strings2[i3] == null) {
                char[] charArray = strArray[i3].toCharArray();
                int i4;
                switch (charArray[0] & 255) {
                    case 0 :
                        i4 = 233;
                        break;
                    case 1 :
                        i4 = 190;
                        break;
                    case 2 :
                        i4 = 118;
                        break;
                    case 3 :
                        i4 = 171;
                        break;
                    case 4 :
                        i4 = 57;
                        break;
                    case 5 :
                        i4 = 203;
                        break;
                    case 6 :
                        i4 = 22;
                        break;
                    case 7 :
                        i4 = 20;
                        break;
                    case 8 :
                        i4 = 134;
                        break;
                    case 9 :
                        i4 = 55;
                        break;
                    case 10 :
                        i4 = 165;
                        break;
                    case 11 :
                        i4 = 83;
                        break;
                    case 12 :
                        i4 = 212;
                        break;
                    case 13 :
                        i4 = 119;
                        break;
                    case 14 :
                        i4 = 124;
                        break;
                    case 15 :
                        i4 = 66;
                        break;
                    case 16 :
                        i4 = 114;
                        break;
                    case 17 :
                        i4 = 30;
                        break;
                    case 18 :
                        i4 = 136;
                        break;
                    case 19 :
                        i4 = 107;
                        break;
                    case 20 :
                        i4 = 230;
                        break;
                    case 21 :
                        i4 = 204;
                        break;
                    case 22 :
                        i4 = 154;
                        break;
                    case 23 :
                        i4 = 148;
                        break;
                    case 24 :
                        i4 = 115;
                        break;
                    case 25 :
                        i4 = 11;
                        break;
                    case 26 :
                        i4 = 13;
                        break;
                    case 27 :
                        i4 = 150;
                        break;
                    case 28 :
                        i4 = 255;
                        break;
                    case 29 :
                        i4 = 60;
                        break;
                    case 30 :
                        i4 = 93;
                        break;
                    case 31 :
                        i4 = 184;
                        break;
                    case 32 :
                        i4 = 69;
                        break;
                    case 33 :
                        i4 = 210;
                        break;
                    case 34 :
                        i4 = 135;
                        break;
                    case 35 :
                        i4 = 31;
                        break;
                    case 36 :
                        i4 = 153;
                        break;
                    case 37 :
                        i4 = 104;
                        break;
                    case 38 :
                        i4 = 82;
                        break;
                    case 39 :
                        i4 = 80;
                        break;
                    case 40 :
                        i4 = 194;
                        break;
                    case 41 :
                        i4 = 156;
                        break;
                    case 42 :
                        i4 = 86;
                        break;
                    case 43 :
                        i4 = 3;
                        break;
                    case 44 :
                        i4 = 181;
                        break;
                    case 45 :
                        i4 = 43;
                        break;
                    case 46 :
                        i4 = 234;
                        break;
                    case 47 :
                        i4 = 10;
                        break;
                    case 48 :
                        i4 = 49;
                        break;
                    case 49 :
                        i4 = 174;
                        break;
                    case 50 :
                        i4 = 110;
                        break;
                    case 51 :
                        i4 = 151;
                        break;
                    case 52 :
                        i4 = 227;
                        break;
                    case 53 :
                        i4 = 32;
                        break;
                    case 54 :
                        i4 = 65;
                        break;
                    case 55 :
                        i4 = 35;
                        break;
                    case 56 :
                        i4 = 64;
                        break;
                    case 57 :
                        i4 = 168;
                        break;
                    case 58 :
                        i4 = 15;
                        break;
                    case 59 :
                        i4 = 213;
                        break;
                    case 60 :
                        i4 = 34;
                        break;
                    case 61 :
                        i4 = 24;
                        break;
                    case 62 :
                        i4 = 155;
                        break;
                    case 63 :
                        i4 = 21;
                        break;
                    case 64 :
                        i4 = 206;
                        break;
                    case 65 :
                        i4 = 242;
                        break;
                    case 66 :
                        i4 = 95;
                        break;
                    case 67 :
                        i4 = 200;
                        break;
                    case 68 :
                        i4 = 56;
                        break;
                    case 69 :
                        i4 = 211;
                        break;
                    case 70 :
                        i4 = 182;
                        break;
                    case 71 :
                        i4 = 221;
                        break;
                    case 72 :
                        i4 = 139;
                        break;
                    case 73 :
                        i4 = 91;
                        break;
                    case 74 :
                        i4 = 41;
                        break;
                    case 75 :
                        i4 = 222;
                        break;
                    case 76 :
                        i4 = 103;
                        break;
                    case 77 :
                        i4 = 140;
                        break;
                    case 78 :
                        i4 = 225;
                        break;
                    case 79 :
                        i4 = 79;
                        break;
                    case 80 :
                        i4 = 63;
                        break;
                    case 81 :
                        i4 = 8;
                        break;
                    case 82 :
                        i4 = 191;
                        break;
                    case 83 :
                        i4 = 128;
                        break;
                    case 84 :
                        i4 = 39;
                        break;
                    case 85 :
                        i4 = 247;
                        break;
                    case 86 :
                        i4 = 186;
                        break;
                    case 87 :
                        i4 = 16;
                        break;
                    case 88 :
                        i4 = 126;
                        break;
                    case 89 :
                        i4 = 149;
                        break;
                    case 90 :
                        i4 = 231;
                        break;
                    case 91 :
                        i4 = 120;
                        break;
                    case 92 :
                        i4 = 198;
                        break;
                    case 93 :
                        i4 = 144;
                        break;
                    case 94 :
                        i4 = 117;
                        break;
                    case 95 :
                        i4 = 75;
                        break;
                    case 96 :
                        i4 = 137;
                        break;
                    case 97 :
                        i4 = 189;
                        break;
                    case 98 :
                        i4 = 201;
                        break;
                    case 99 :
                        i4 = 44;
                        break;
                    case 100 :
                        i4 = 73;
                        break;
                    case 101 :
                        i4 = 29;
                        break;
                    case 102 :
                        i4 = 187;
                        break;
                    case 103 :
                        i4 = 33;
                        break;
                    case 104 :
                        i4 = 123;
                        break;
                    case 105 :
                        i4 = 224;
                        break;
                    case 106 :
                        i4 = 131;
                        break;
                    case 107 :
                        i4 = 138;
                        break;
                    case 108 :
                        i4 = 38;
                        break;
                    case 109 :
                        i4 = 99;
                        break;
                    case 110 :
                        i4 = 145;
                        break;
                    case 111 :
                        i4 = 178;
                        break;
                    case 112 :
                        i4 = 132;
                        break;
                    case 113 :
                        i4 = 220;
                        break;
                    case 114 :
                        i4 = 7;
                        break;
                    case 115 :
                        i4 = 28;
                        break;
                    case 116 :
                        i4 = 125;
                        break;
                    case 117 :
                        i4 = 54;
                        break;
                    case 118 :
                        i4 = 105;
                        break;
                    case 119 :
                        i4 = 101;
                        break;
                    case 120 :
                        i4 = 218;
                        break;
                    case 121 :
                        i4 = 160;
                        break;
                    case 122 :
                        i4 = 245;
                        break;
                    case 123 :
                        i4 = 250;
                        break;
                    case 124 :
                        i4 = 2;
                        break;
                    case 125 :
                        i4 = 121;
                        break;
                    case 126 :
                        i4 = 81;
                        break;
                    case 127 :
                        i4 = 90;
                        break;
                    case 128 :
                        i4 = 52;
                        break;
                    case 129 :
                        i4 = 254;
                        break;
                    case 130 :
                        i4 = 235;
                        break;
                    case 131 :
                        i4 = 183;
                        break;
                    case 132 :
                        i4 = 102;
                        break;
                    case 133 :
                        i4 = 170;
                        break;
                    case 134 :
                        i4 = 152;
                        break;
                    case 135 :
                        i4 = 5;
                        break;
                    case 136 :
                        i4 = 74;
                        break;
                    case 137 :
                        i4 = 89;
                        break;
                    case 138 :
                        i4 = 223;
                        break;
                    case 139 :
                        i4 = 172;
                        break;
                    case 140 :
                        i4 = 4;
                        break;
                    case 141 :
                        i4 = 48;
                        break;
                    case 142 :
                        i4 = 45;
                        break;
                    case 143 :
                        i4 = 147;
                        break;
                    case 144 :
                        i4 = 129;
                        break;
                    case 145 :
                        i4 = 195;
                        break;
                    case 146 :
                        i4 = 62;
                        break;
                    case 147 :
                        i4 = 36;
                        break;
                    case 148 :
                        i4 = 164;
                        break;
                    case 149 :
                        i4 = 37;
                        break;
                    case 150 :
                        i4 = 196;
                        break;
                    case 151 :
                        i4 = 130;
                        break;
                    case 152 :
                        i4 = 40;
                        break;
                    case 153 :
                        i4 = 23;
                        break;
                    case 154 :
                        i4 = 246;
                        break;
                    case 155 :
                        i4 = 214;
                        break;
                    case 156 :
                        i4 = 106;
                        break;
                    case 157 :
                        i4 = 87;
                        break;
                    case 158 :
                        i4 = 42;
                        break;
                    case 159 :
                        i4 = 85;
                        break;
                    case 160 :
                        i4 = 169;
                        break;
                    case 161 :
                        i4 = 209;
                        break;
                    case 162 :
                        i4 = 141;
                        break;
                    case 163 :
                        i4 = 133;
                        break;
                    case 164 :
                        i4 = 58;
                        break;
                    case 165 :
                        i4 = 98;
                        break;
                    case 166 :
                        i4 = 97;
                        break;
                    case 167 :
                        i4 = 167;
                        break;
                    case 168 :
                        i4 = 232;
                        break;
                    case 169 :
                        i4 = 92;
                        break;
                    case 170 :
                        i4 = 199;
                        break;
                    case 171 :
                        i4 = 18;
                        break;
                    case 172 :
                        i4 = 116;
                        break;
                    case 173 :
                        i4 = 249;
                        break;
                    case 174 :
                        i4 = 1;
                        break;
                    case 175 :
                        i4 = 108;
                        break;
                    case 176 :
                        i4 = 127;
                        break;
                    case 177 :
                        i4 = 226;
                        break;
                    case 178 :
                        i4 = 59;
                        break;
                    case 179 :
                        i4 = 162;
                        break;
                    case 180 :
                        i4 = 175;
                        break;
                    case 181 :
                        i4 = 253;
                        break;
                    case 182 :
                        i4 = 109;
                        break;
                    case 183 :
                        i4 = 70;
                        break;
                    case 184 :
                        i4 = 215;
                        break;
                    case 185 :
                        i4 = 173;
                        break;
                    case 186 :
                        i4 = 77;
                        break;
                    case 187 :
                        i4 = 236;
                        break;
                    case 188 :
                        i4 = 122;
                        break;
                    case 189 :
                        i4 = 6;
                        break;
                    case 190 :
                        i4 = 88;
                        break;
                    case 191 :
                        i4 = 157;
                        break;
                    case 192 :
                        i4 = 193;
                        break;
                    case 193 :
                        i4 = 142;
                        break;
                    case 194 :
                        i4 = 248;
                        break;
                    case 195 :
                        i4 = 71;
                        break;
                    case 196 :
                        i4 = 26;
                        break;
                    case 197 :
                        i4 = 237;
                        break;
                    case 198 :
                        i4 = 143;
                        break;
                    case 199 :
                        i4 = 216;
                        break;
                    case 200 :
                        i4 = 241;
                        break;
                    case 201 :
                        i4 = 229;
                        break;
                    case 202 :
                        i4 = 238;
                        break;
                    case 203 :
                        i4 = 50;
                        break;
                    case 204 :
                        i4 = 228;
                        break;
                    case 205 :
                        i4 = 78;
                        break;
                    case 206 :
                        i4 = 179;
                        break;
                    case 207 :
                        i4 = 113;
                        break;
                    case 208 :
                        i4 = 94;
                        break;
                    case 209 :
                        i4 = 185;
                        break;
                    case 210 :
                        i4 = 27;
                        break;
                    case 211 :
                        i4 = 158;
                        break;
                    case 212 :
                        i4 = 239;
                        break;
                    case 213 :
                        i4 = 47;
                        break;
                    case 214 :
                        i4 = 192;
                        break;
                    case 215 :
                        i4 = 9;
                        break;
                    case 216 :
                        i4 = 240;
                        break;
                    case 217 :
                        i4 = 252;
                        break;
                    case 218 :
                        i4 = 202;
                        break;
                    case 219 :
                        i4 = 46;
                        break;
                    case 220 :
                        i4 = 61;
                        break;
                    case 221 :
                        i4 = 159;
                        break;
                    case 222 :
                        i4 = 205;
                        break;
                    case 223 :
                        i4 = 163;
                        break;
                    case 224 :
                        i4 = 19;
                        break;
                    case 225 :
                        i4 = 17;
                        break;
                    case 226 :
                        i4 = 25;
                        break;
                    case 227 :
                        i4 = 176;
                        break;
                    case 228 :
                        i4 = 219;
                        break;
                    case 229 :
                        i4 = 243;
                        break;
                    case 230 :
                        i4 = 244;
                        break;
                    case 231 :
                        i4 = 180;
                        break;
                    case 232 :
                        i4 = 197;
                        break;
                    case 233 :
                        i4 = 96;
                        break;
                    case 234 :
                        i4 = 251;
                        break;
                    case 235 :
                        i4 = 76;
                        break;
                    case 236 :
                        i4 = 112;
                        break;
                    case 237 :
                        i4 = 68;
                        break;
                    case 238 :
                        i4 = 208;
                        break;
                    case 239 :
                        i4 = 207;
                        break;
                    case 240 :
                        i4 = 166;
                        break;
                    case 241 :
                        i4 = 67;
                        break;
                    case 242 :
                        i4 = 177;
                        break;
                    case 243 :
                        i4 = 188;
                        break;
                    case 244 :
                        i4 = 0;
                        break;
                    case 245 :
                        i4 = 161;
                        break;
                    case 246 :
                        i4 = 51;
                        break;
                    case 247 :
                        i4 = 12;
                        break;
                    case 248 :
                        i4 = 217;
                        break;
                    case 249 :
                        i4 = 111;
                        break;
                    case 250 :
                        i4 = 84;
                        break;
                    case 251 :
                        i4 = 100;
                        break;
                    case 252 :
                        i4 = 146;
                        break;
                    case 253 :
                        i4 = 14;
                        break;
                    case 254 :
                        i4 = 72;
                        break;
                    default :
                        i4 = 53;
                        break;
                }
                int i5 = i4;
                int i6 = (i2 & 255) - i5;
                if (i6 < 0) {
                    i6 += 256;
                }
                int i7 = ((i2 & 65535) >>> 8) - i5;
                if (i7 < 0) {
                    i7 += 256;
                }
                for (int i8 = 0; i8 < charArray.length; i8++) {
                    if (i8 % 2 == 0) {
                        charArray[i8] = (char) (charArray[i8] ^ i6);
                        i6 = ((i6 >>> 3 | i6 << 5) ^ charArray[i8]) & 255;
                    }
                    else {
                        charArray[i8] = (char) (charArray[i8] ^ i7);
                        i7 = ((i7 >>> 3 | i7 << 5) ^ charArray[i8]) & 255;
                    }
    
                }
        
                strings2[i3] = new String(charArray).intern();
            }
            return strings2[i3];
        }
    private static int decodeInt2(int i, long j) {
        int i2 = ((int) j) & 32767;
        int i3 = i ^ i2;
        int i4 = i3 ^ 12476;
        if (ints2[i4] == null) {
          ints2[i4] = (int) (keyHelper2[i4] ^ j);
        }
        return ints2[i4];
    }


    private static long decodeLong(int i, long j) {
        int i2 = i ^ (int) j;
        int i3 = i2 ^ 22607;
        int i4 = i3 & 32767;
        if (longs2[i4] == null) {
            longs2[i4] = keys1[i4] ^ j;
        }
        return longs2[i4];
    }

    public SimuladorBrowserSICONV() throws ConexaoException, TransferenciaException {
        logger.debug(decodeString2(6760, -28258));
    }

    private static final Logger logger;
    private static final Integer[] ints2;
    private static final Long[] longs2;
    private static final String[] strArray;
    private static final String[] strings2;
    private static final long[] keys1;
    private static final long[] keyHelper2;

    
    // Builds the encoded string and number tables used by the decode methods.
    static {
        try {
            String[] strArr = new String[37];
            int count = 0;
            String data = "\u00d3\u007f\u00d7\u00b9\u0018\u00c9)y\u00b8\u00c4\u00bcAz\n[\u0084c^\u0017\u00f7DTD\u0082n\u001d\u00eb\u0082\u0014\u00156pu\u00bc\u0092\u00ad^\u00b6\u0017;\u00e0\u00c4\u009e\u00c8r\u0001j\u007f\u0004\u0085\u00fb\u0085\"\u00ad\u0086\u0005\u0017\u0090w}6\u0002\u0006\u0019\u0019'\\x\u0094\u00a9!\u00d2\u009c\u00a7\u00e2\u0013\u000ez:\u0001]b\u0007\u001b\u00ectB\u00fa\u00b9\u007f\u000f5\u00acX\u0099\u0004\u00fc\u00b0\u00a1\u00b1\\\u00f5\u00f0^\u00f6j\u000fm\u009e14\u00cc\u0092\u00f4\u0093\u00d2hy\u0001ps\u00a6*c\u008a\u00c1\u0007\u00da\u001eq\u0083\u00b3\u009b\u00d6\u00efO4\u00b5\u009e\u00a33\u00c7\u0088\u0086:\u00e3\u0096\u0090W]\u001bU\u0010A\u00ac\u00e4\u00c1\u000e\u00fa\u00e8*\u00eb\u008e\r\u00ec\u0003\u00a6\u00012\u0016m5\u00bb\u00b4\u0008\u009c$\u008f\u00a6\u00fbU/1~\u00a5\u00c8\u00ab\u001d\u00dbx\u00cf\u00f7\u0014\u00ad\u00bc\u00a3\u0085\u000b\u00baDE\u00e4m\u009a\u00fd\u00c6v\u0084\u00d6\u0085:\u0003\u00a9\u000f\u000b=\u00fd@U\u001c\u00c7B\u00b4R\u00b5F\u00e9\u009b\u0095\u0004v\u00d4u\u00ae\u0012RQ\u00da\u00del\u00f3\u00f4U\u0007j\u00fb\u00e9@\u0094\u00c5\u00e8\u0019\u00f2\u0017\u00af\u009f\u0089\u0002\u00d6\u0088I\u00d9\u0005'\u00f55\u00fe\u0094\u0094(z2\u00f8Upw\u00e3\u001b>\u008cWe\u00dd\u0084\u00c2\u00bb\u00c1\u00b7#R[\u00e3\u00a6\u0006ol>\u0099\u00fa\u00f6XF\u0015Vv\u000f5\u0084X\u009c\u0004\\\u00b0\u00b5\u00b1\u00de\u00f5\u00a0^\u00fcj\u0016{g\u00d3\u00f2\u00fe\u00cb\u000bt\u00d6\u00ec\u000c\u00af\u0085\u0008\"\u00f1zJ\u00b9\u00b7\u00df\u008a\u0010T~\u00ece\u00c5gI\u0018Q\u00ec\u00af\u00f7\u00c6m\u0094\u00e0\u001bGDR\u0014I\u00ac\u009a'o\u00ce\u00f6\u00da\u00fa\u00fa\u00fav\u00a4/q(\u00a9,R\u000b,{Q\u0009G\u0000\u0081`hW\u00fc\u00aa\u00ec\u0004+\u001d\u00de\u0097\u0011\u00de\u00da\u0093\u00af\u0098\u008ez\u00cd\u00c4\u00a5\u0094sH\u009c\u00c9\u0088?\u001b\u00af\u00a6\u00ce\u00d0w\u00c1Z\u00c0\u00ee~Rsf\u0095@\u00a8\u00a8\u00a9\u00cc,\u00b9\u00b0\u00ba\u001e\u0080\u00e3z\u0004E\u00f0\u0081\u0096\r\nt\u00dd\u0091\u001d\u0081D\u0088y`BX\u00f6\u0018-U\u00d2\u00d6n\u0016\u00d7\u00801\u00f3%\u0083\u0099\u001e\u00af\u00fdL\u0087k\u00a9\u0097\u00a5\u000c\"!\u0002P\u00fc\u0014\u001b\u0018\u00b9\u00e0_i=\u00e7\u00ef\u00a6\u00e5]3\u00b4T*{A\u0017@gs\u00cc\u00cd\u00b0\u00de\u0098\u00bd\u0013\u0009\u000b\u0088F\u00b1\u0006\u00fb\u000c\u0019r -\u00f1\u0008h\u00e3\u00f3V>W,J\u0019\u00dc\u00ea\u00c7E\u00edH\u000e\u00e7\u00bf\u00d7\u00c4+t\u00e0\u00c1\u00ed\u00c6\u00ce)6\u0008\u00cf\u00aa\u0082\u0096\u00f0-`\u00f8\u0006\u00bf\u0014\u0091\u00c3\u0086\u0012\u0004<1&.\u0010\u00de\u00ee\u0086\u00a3\u00c1\u00eb\u00ddK\u0000\u0000aDx\u008c\u00d7\u00fd\"|\u0016N\u00aa\u00d1f\u0086\u00e9\u00027L\u00e5UQ\u00a8\u0089\u0097aS4l\u00ca\u00bc\u0017<19Z\u0011&H\u00bf<\u00aa";
            int length = data.length();
            char chunkLength = 25;
            int pos = -1;
            boolean secondSource = false;
            while (true) {
                pos++;
                char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
                int k = 0;
                do {
                    int key;
                    switch (k % 7) {
                        case 0 :
                            key = 34;
                            break;
                        case 1 :
                            key = 115;
                            break;
                        case 2 :
                            key = 103;
                            break;
                        case 3 :
                            key = 35;
                            break;
                        case 4 :
                            key = 116;
                            break;
                        case 5 :
                            key = 18;
                            break;
                        default :
                            key = 17;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ key);
                    k++;
                } while (k < chars.length);
                strArr[count++] = new String(chars).intern();
                if ((pos += chunkLength) < length) {
                    chunkLength = data.charAt(pos);
                    continue;
                }
                if (secondSource) {
                    break;
                }
                secondSource = true;
                data = "0g\u0014\u00028\u0081o(\u00de\u00b9\u00fe\u00e5\u00c3\u00b0\u00ad\u00dc\u001cS\u00ff7\u0097\u001e\u00e9";
                length = data.length();
                chunkLength = 2;
                pos = -1;
            }
            strArray = strArr;
            strings2 = new String[37];

            long[] values = new long[4];
            int index = 0;
            data = "f\u00de\u00ed\u00b7\u00cf\u0084\u00bb\u00dbm\u008c\u00a4\u00ee\u0086\u00be\u0094\u00b7\u0001`\u0096M\u0010\u00be\u0015\u0083";
            length = data.length();
            pos = 0;
            secondSource = false;
            while (true) {
                int start = pos;
                pos += 8;
                values[index++] = toLong(data.substring(start, pos).getBytes("ISO-8859-1")) ^ 2074625791074650293L;
                if (pos >= length) {
                    if (secondSource) {
                        break;
                    }
                    secondSource = true;
                    data = "0\u009e\u00e2\u009e\u00adI''";
                    length = data.length();
                    pos = 0;
                }
            }
            keyHelper2 = values;
            ints2 = new Integer[4];

            long[] values2 = new long[2];
            index = 0;
            data = " \u008d\u00bb\u00d5\u00a9\u008d\u00d1\u00c1R\u00e0\u00b4R\u0098\u00e5\u00f8g";
            length = data.length();
            pos = 0;
            do {
                int start = pos;
                pos += 8;
                values2[index++] = toLong(data.substring(start, pos).getBytes("ISO-8859-1")) ^ 1012968251692507037L;
            } while (pos < length);
            keys1 = values2;
            longs2 = new Long[2];
            logger = LogManager.getLogger(SimuladorBrowserSICONV.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Big-endian value of the first eight bytes.
    private static long toLong(byte[] bytes) {
        return (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
    }

    // Throws the given throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void transfereArquivo(String diretorio, String nomeArquivo, String nomeArquivoRecuperado) throws TransferenciaException, IOException {
        logger.debug(decodeString2(6753, 30269) + diretorio + decodeString2(6769, -7263) + nomeArquivo + decodeString2(6769, -7263) + nomeArquivoRecuperado);
        logger.info(decodeString2(6776, 20594) + nomeArquivo + decodeString2(6758, 14178));
        String nomeArquivoCompactado = "";
        String nomeArquivoExtraido = "";
        CloseableHttpResponse response = null;
        boolean erro = false;

        try {
            try {
                this.timeStart = Calendar.getInstance().getTimeInMillis();
                int contentLength;
                try {
                    nomeArquivoExtraido = nomeArquivo.toLowerCase() + decodeString2(6759, 17502);
                    nomeArquivoCompactado = nomeArquivoRecuperado.toLowerCase() + decodeString2(6759, 17502) + decodeString2(6738, -27251);
                    logger.debug(decodeString2(6779, -31890) + nomeArquivoExtraido);
                    verificaCancelamentoTransferencia();
                    if (getTransferencia() != null) {
                        getTransferencia().registraArquivoObservador(nomeArquivo);
                    }
                    verificaCancelamentoTransferencia();
                    if (getTransferencia() != null) {
                        getTransferencia().inicioProgressoConexaoObservador(StringUtils.rightPad(decodeString2(6752, -13410) + nomeArquivo + decodeString2(6778, -15856), decodeInt2(17390, 8796762201891992402L)));
                    }
                    verificaCancelamentoTransferencia();
                    response = recuperaArquivoSICONV(nomeArquivoCompactado);
                    BufferedHttpEntity bufferedHttpEntity = new BufferedHttpEntity(response.getEntity());
                    contentLength = (int) bufferedHttpEntity.getContentLength();
                    verificaCancelamentoTransferencia();
                    if (getTransferencia() != null) {
                        getTransferencia().inicioProgressoArquivoObservador(contentLength);
                    }
                    verificaCancelamentoTransferencia();
                    if (getTransferencia() != null) {
                        getTransferencia().sucessoInicioArquivoObservador(StringUtils.rightPad(decodeString2(6763, 14142) + nomeArquivo + decodeString2(6762, -12696), decodeInt2(24337, 3194300858549890990L)));
                    }
                    verificaCancelamentoTransferencia();
                    Thread.sleep(decodeLong(22135, 3351648543301209656L));
                    File arquivoGravado = gravaArquivoDisco(bufferedHttpEntity.getContent(), diretorio, nomeArquivoCompactado);
                    verificaCancelamentoTransferencia();
                    if (getTransferencia() != null) {
                        getTransferencia().totalProgressoArquivoObservador();
                    }
                    logger.debug(decodeString2(6739, 30288) + arquivoGravado.length());
                    if (getTransferencia() != null) {
                        getTransferencia().fimProgressoArquivoObservador();
                    }
                    verificaCancelamentoTransferencia();
                    if (getTransferencia() != null) {
                        getTransferencia().sucessoInicioArquivoObservador(StringUtils.rightPad(decodeString2(6777, -14583) + nomeArquivo + decodeString2(6762, -12696), decodeInt2(24337, 3194300858549890990L)));
                    }
                    logger.debug(decodeString2(6770, -18441) + nomeArquivoExtraido);
                    verificaCancelamentoTransferencia();
                    new File(diretorio + File.separator + nomeArquivoExtraido).delete();
                    logger.debug(decodeString2(6772, -10406) + nomeArquivoCompactado + decodeString2(6765, 28180) + nomeArquivoExtraido);
                    verificaCancelamentoTransferencia();
                    descompactaArquivo(diretorio, nomeArquivoCompactado, nomeArquivoExtraido);
                    verificaCancelamentoTransferencia();
                    if (getTransferencia() != null) {
                        getTransferencia().totalProgressoArquivoObservador();
                    }
                    verificaCancelamentoTransferencia();
                    if (getTransferencia() != null) {
                        getTransferencia().tamanhoArquivoObservador(String.valueOf(new File(diretorio + File.separator + nomeArquivoExtraido).length()));
                    }
                } catch (Throwable e) {
                    if (response != null) {
                        response.close();
                    }
                    logger.debug(decodeString2(6773, 29686) + nomeArquivoCompactado);
                    verificaCancelamentoTransferencia();
                    new File(diretorio + File.separator + nomeArquivoCompactado).delete();
                    if (getTransferencia() != null) {
                        getTransferencia().fimProgressoArquivoObservador();
                    }
                    throw e;
                }
                if (response != null) {
                    response.close();
                }
                logger.debug(decodeString2(6767, 15500) + nomeArquivoCompactado);
                verificaCancelamentoTransferencia();
                new File(diretorio + File.separator + nomeArquivoCompactado).delete();
                if (getTransferencia() != null) {
                    getTransferencia().fimProgressoArquivoObservador();
                }
                verificaCancelamentoTransferencia();
                if (contentLength > 0) {
                    logger.info(decodeString2(6774, 10268) + nomeArquivoExtraido);
                    if (getTransferencia() != null) {
                        getTransferencia().sucessoArquivoObservador(nomeArquivo);
                    }
                } else {
                    logger.info(decodeString2(6757, -10244) + nomeArquivoExtraido);
                    if (getTransferencia() != null) {
                        getTransferencia().avisoArquivoObservador(nomeArquivo);
                    }
                }
            } catch (Exception e) {
                logger.info(decodeString2(6761, -26966) + nomeArquivoExtraido + decodeString2(6766, 29349) + e.getMessage());
                if (getTransferencia() != null) {
                    getTransferencia().erroArquivoObservador(nomeArquivo, e.getMessage());
                }
                erro = true;
            }
        } catch (Throwable e) {
            this.timeEnd = Calendar.getInstance().getTimeInMillis();
            this.timeElapse = this.timeEnd - this.timeStart;
            this.timeTotal += this.timeElapse;
            logger.info(decodeString2(6783, -13400) + getTimeString(this.timeElapse) + decodeString2(6775, -27697) + getTimeString(this.timeTotal));
            throw e;
        }
        this.timeEnd = Calendar.getInstance().getTimeInMillis();
        this.timeElapse = this.timeEnd - this.timeStart;
        this.timeTotal += this.timeElapse;
        if (erro) {
            logger.info(decodeString2(6781, -26297) + getTimeString(this.timeElapse) + decodeString2(6754, 27599) + getTimeString(this.timeTotal));
        } else {
            logger.info(decodeString2(6783, -13400) + getTimeString(this.timeElapse) + decodeString2(6775, -27697) + getTimeString(this.timeTotal));
        }
    }

    public CloseableHttpResponse recuperaArquivoSICONV(String uri) throws TransferenciaException {
        logger.debug(decodeString2(6780, -18129) + uri);
        HttpGet httpGet = new HttpGet(this.configLogin.getURLSiconv() + uri);
        httpGet.setConfig(this.requestConfig);
        CloseableHttpResponse closeableHttpResponse = null;
        Exception exc = null;
        // up to three attempts; an I/O failure waits and retries
        for (int i = 0; i < 3; i++) {
            try {
                exc = null;
                closeableHttpResponse = this.httpClient.execute(httpGet);
                logger.debug(decodeString2(6756, 24128));
                logger.debug(decodeString2(6768, -11904) + httpGet.getURI());
                logger.debug(decodeString2(6764, -3838) + closeableHttpResponse.getStatusLine());
                if (closeableHttpResponse.getStatusLine().getStatusCode() != decodeInt2(27968, 2137551103785459198L)) {
                    throw new TransferenciaException(closeableHttpResponse.getStatusLine().toString().toUpperCase());
                }
                break;
            } catch (IOException e2) {
                exc = e2;
                try {
                    Thread.sleep(decodeLong(31836, 6696427206069232658L));
                    closeableHttpResponse.close();
                } catch (Exception e) {
                    // failures while waiting or closing are ignored
                }
            }
        }
        if (exc != null) {
            logger.error(decodeString2(6742, 28587) + httpGet.getURI(), exc);
            throw new TransferenciaException(String.valueOf(exc.getMessage()).toUpperCase());
        }
        return closeableHttpResponse;
    }


    @Override
    public void descompactaArquivo(String diretorio, String nomeArquivoCompactado, String nomeArquivoExtraido) throws TransferenciaException, IOException {
        logger.debug(decodeString2(6771, 32367) + diretorio + decodeString2(6737, -17210) + nomeArquivoCompactado + decodeString2(6769, -7263) + nomeArquivoExtraido);
        ZipInputStream zipInputStream = null;
        OutputStream outputStream = null;
        try {
            try {
                zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(diretorio + File.separator + nomeArquivoCompactado)));
                ZipEntry zipEntry;
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    if (!zipEntry.getName().startsWith(nomeArquivoExtraido.replace(decodeString2(6782, -5215), ""))) {
                        continue;
                    }
                    if (getTransferencia() != null) {
                        getTransferencia().inicioProgressoArquivoObservador((int) zipEntry.getSize());
                    }
                    outputStream = new BufferedOutputStream(new FileOutputStream(diretorio + File.separator + nomeArquivoExtraido));
                    byte[] buffer = new byte[decodeInt2(19647, 8162257299673512962L)];
                    int bytesLidos = 0;
                    while ((bytesLidos = zipInputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bytesLidos);
                        if (getTransferencia() != null) {
                            getTransferencia().atualizaProgressoArquivoObservador(bytesLidos);
                        }
                        verificaCancelamentoTransferencia();
                    }
                }
            } catch (Exception e) {
                logger.error(decodeString2(6755, -1103) + diretorio + decodeString2(6769, -7263) + nomeArquivoCompactado + decodeString2(6769, -7263) + nomeArquivoExtraido, e);
                throw new TransferenciaException(decodeString2(6736, 31117));
            }
        } finally {
            if (zipInputStream != null) {
                zipInputStream.close();
            }
            if (outputStream != null) {
                outputStream.flush();
                outputStream.close();
            }
        }
    }
}
