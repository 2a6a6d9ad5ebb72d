package br.com.seltatia.connector.conexaoHTTP;

import br.com.seltatia.connector.exception.ConexaoException;
import br.com.seltatia.connector.exception.TransferenciaException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.text.MaskFormatter;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimuladorBrowserCOMPRASNET extends SimuladorBrowser {
	
	private final static Logger logger = LogManager.getLogger(SimuladorBrowserCOMPRASNET.class);
	
	private String access_token = "";
	private String token_type = "";
	private int expires_in = 0;
	private MaskFormatter cpfFormat = null;

	// Encrypted string table and its cache of decrypted entries
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;
	// Encrypted int constants and their cache
	private static final long[] encodedInts;
	private static final Integer[] decodedInts;
	// Encrypted long constants and their cache
	private static final long[] encodedLongs;
	private static final Long[] decodedLongs;

	// Initial key per low byte of the first char of an encrypted string
	private static final int[] STRING_SEEDS = {
		190, 46, 41, 39, 79, 94, 31, 233, 188, 204,
		164, 103, 72, 73, 168, 83, 179, 251, 196, 222,
		155, 127, 160, 32, 34, 145, 131, 60, 125, 22,
		70, 135, 183, 66, 192, 91, 107, 24, 201, 195,
		117, 58, 18, 173, 180, 105, 14, 159, 100, 65,
		124, 128, 42, 29, 4, 37, 209, 81, 148, 23,
		170, 227, 112, 123, 249, 21, 137, 171, 35, 134,
		77, 93, 208, 185, 163, 182, 9, 45, 206, 12,
		175, 230, 215, 56, 48, 158, 156, 1, 147, 244,
		232, 213, 15, 62, 64, 86, 118, 76, 144, 246,
		207, 89, 241, 92, 211, 162, 121, 245, 16, 221,
		228, 74, 84, 253, 8, 250, 114, 106, 25, 210,
		102, 55, 200, 169, 214, 68, 5, 248, 19, 49,
		151, 0, 242, 231, 240, 239, 237, 52, 38, 220,
		153, 33, 243, 187, 191, 122, 95, 82, 87, 110,
		78, 96, 115, 142, 113, 139, 219, 50, 136, 28,
		69, 198, 202, 129, 3, 165, 226, 98, 36, 13,
		216, 80, 43, 67, 109, 71, 88, 152, 189, 104,
		157, 167, 141, 130, 99, 223, 59, 224, 199, 166,
		197, 154, 53, 146, 252, 20, 236, 177, 140, 133,
		47, 174, 149, 10, 172, 138, 178, 61, 108, 176,
		161, 234, 63, 120, 150, 97, 194, 193, 205, 184,
		254, 203, 111, 119, 101, 7, 54, 17, 225, 44,
		51, 238, 30, 218, 212, 229, 126, 132, 90, 11,
		26, 40, 217, 247, 57, 116, 255, 143, 27, 85,
		181, 2, 235, 6, 75, 186
	};

	static {
		try {
			// String table: two blobs of masked chunks, each chunk preceded by its length
			int[] chunkMask = {123, 48, 50, 72, 30, 112, 110};
			String[] strings = new String[72];
			int count = 0;
			String blob = "+^l\u00b4yU\u0007\u00fd\u0087\"\u00f0y,s\u000c\u00fcV\u00a2\u00f4\u00db\u0085\u0015\u0006\u00d8\u00f2\u0090\u00e2H>\u00d8\u0084\u001e\u00a9]Xc\u0096\u00b9>\u0010\u00d5\u00c99raKSl\u00145\u00c0\u00abr\u00a1\u001c\u00037E~\u0008\u00b5)\u00f3\"\u0010\u0090\u0084\u00ff\u0010w\u00a5\u008e\u00e8\u009e\u00e6[\u00d2\u00b2\u00922\u00a7\u00f6\u00e0\u00e3\u0092\n\u009d(\u0085\u00f2\u009a*\u0008L<\u00b9\n\u00e0\u0014\u00d0+*\u008a?\u00e9\u0090S\u0008|\u00cdl\u0098r7-\u00bb\u0005YI\u00ee/\u00f6\u000bJ\u00e5\u00e8\u001d\u000cv\u0096(\u000b\u000bQ\u000e7\u009e\u0017\u0089\u00063\u00d7\u00a5%K\u0001\u00d45\u00bd\u000cAj\u00e4\u00e4\u00acs\u00ef\u00d6\u008a\u00b4['\u0019\u00b1\u000c4s\u00a1\u00a9\u0095\u00e82\u007f\u0010\u00feM\u00df\u00f7\u00fdN\u00b4g>\u00da\u00fa\u0084\u00c2| \u000c8>l\u001f\u00b1m\u0006\u00d3\u00a2uAk\u00b3\u00b0\u00a65\u00bf\u009e\u00e3\u0098H&\u00f4\u00c0\u00e3\u00b6\u00f5/hs\u00e1\u0005\u00f0\u00e5cz\u001b\r3\u00fa&\u00a2\u0009:gt4\u0092\u00ec\u009f\u00ce\u0015\u000f\u0002\u00a4G\u00fa<\u00d9j0F\u00d3\u00c2=0\u00aa#\u00a8rf\u00e5\u00c3\u0008\\k\u008e\u00ad\u00b1Ez\u00e0\u000c\u0090\u0010\u0004\u0084)\u00a8\u00e7\u00dfTz\u00ef\u008d\u0009{\u007f6L\u00c8K\u00e7\u001a\u00a3\u000b\u00c8i\u00caP\u00d8\u00fd\u00e6\u0012\u00acng\n\u009d\u00e8WM\u00be\u00f15\u00dd/<\u0002\u000ca\u0005E\u00dbL\u00c6g\u0013\u009d\u00a6\u0004\u00d0\u00f4\u009a\u000c>5\u00acE\u00e6-\u009ao\u0089\u00c2X\u00ab\u0004\u00ccJ\u00ce\u00c2\"\u00b4\u00b2)=\u00fd\u009b1CX\u000c\u0013BI\u00db\u0099\u00fe\u00b6=\u00dct\u00fc\u0095\u0006\u00c6\u00c5H\"\u00f2\r\u00ea\u00ca\u00be*6\u000b)\u0092\u00e6\u00f7\u00dd\u00af\u0096NWp\u0007\u001a+US]@\u00dfS\u00f2M*\u00ac\u00d5\u0002\\\u00b3\u009d\u00ce\u0099P\u000b\u00f8\u00b8\u008f\u00ea\u00f5 \u000c3\u00a7\u0015\u00d0\u0086\u00d9?'\u00c1(\u00915\u001bB\u0017\u00a6\u0015#\u0085/\u008e\u00d0o\u0002\u0089p\u00aa\u00d6\u0083\u001f\u00df\u00f0\u00e0\u0011\u00cc\u0089\u007f,\u00b1^\u0002,\u0013\u001cs\u00b7z\u0014\u00cc\u0092H\u00dd\u00a4\u00afvv\u00de\u001fTN\u009e+Pu\u00db!\u00d608\u0084\u0017`\u001b\n\u00c0\u00ff2\u0003z\u0005\u0010\u000b\u00b5e\u00c2\u000e\u00d9\u00d4\u00ab!p\u00b4\u0094m\u00db\u0019\u0010\u00c0q\u00f9\u0013]*8As\u0087\u00eaIh\u0099G\u0088\u00c7\u0080\u00c4\u00dbh\u001e\u00cd\u000f\u009f\u00d8LpQ2\u00a4x\u00ea\u00bcXI\u0099a\"\u0019m\u00c2`_` \u00b6 \n\u00c9\u00a7X\u00af\u00ddg\u00ee\u001d\u00e8W\u0009\u00e7\u001e*^\u00a0\u0012om\u0003Z\u0097l\u00b9\u00b3\u0002\u00c8X};4\u00bfP(\u00e6\u001b\u00e1\u0085\u0088_\u009f\u009a\u00a5\u0094\u0008\u0094\u00ef2\u00b4\u0084vq\u007f+4\u00ff}\u00b6\u001b\u00bd\u0080\u00c4\u00f1\u0017\u00e8\u00ec\u00cb\u0092~\u0097\u001d9R\u00d2y=NC\u008a8'\u00b9J{n\u00dan\u0005\u0087\u0009\u001bM{\u0012}\u0018i\u001fK_\u00bcF\u00c6\u00e8-]\u00950j\u00d0\u0092\u00f6\u000b\u001e\u00b0\u00d5)\u0009\u00de\u00a1\u00d5\u00ecy\u00f1\u000c.\u00b0!Fp\u0090\u00ec\u00f1\u0014\u00b9\u00b2\u00ec\u0014\u0006\u00c35\u0014eYx\u001b:\u0001H5\u00cc=Dw\u00ab\u0085M\u00be\r\u00ab>5:k)+\u0016\u00bd\u00de\u00dd\u0016\u00e8\u0016&\u00a2z~\u00b3\u00fd\u00138\u00daG7\u00cbx\u000e\u00c1}:Mrp\u00a9P\u000e}8\u00dc#\u00bf\u00a7\u0018\u00e8%\u00d1\r\n+o\u0008\u00bc\u00c4\u00c7\u00e8\u00ca\u0016\u001fQ\u0009\u00df;\u0019\u0094\u000f\u007fg\u0003\u00b3\u0019=\u00cd\u00e0B}\u00fb\u009c/\u00e2\u0090\u00da\u00e7c\u0099\u00a2\u008fR\u001f\u00ea\u00aa\u009f\u00b5AS[";
			int blobLength = "+^l\u00b4yU\u0007\u00fd\u0087\"\u00f0y,s\u000c\u00fcV\u00a2\u00f4\u00db\u0085\u0015\u0006\u00d8\u00f2\u0090\u00e2H>\u00d8\u0084\u001e\u00a9]Xc\u0096\u00b9>\u0010\u00d5\u00c99raKSl\u00145\u00c0\u00abr\u00a1\u001c\u00037E~\u0008\u00b5)\u00f3\"\u0010\u0090\u0084\u00ff\u0010w\u00a5\u008e\u00e8\u009e\u00e6[\u00d2\u00b2\u00922\u00a7\u00f6\u00e0\u00e3\u0092\n\u009d(\u0085\u00f2\u009a*\u0008L<\u00b9\n\u00e0\u0014\u00d0+*\u008a?\u00e9\u0090S\u0008|\u00cdl\u0098r7-\u00bb\u0005YI\u00ee/\u00f6\u000bJ\u00e5\u00e8\u001d\u000cv\u0096(\u000b\u000bQ\u000e7\u009e\u0017\u0089\u00063\u00d7\u00a5%K\u0001\u00d45\u00bd\u000cAj\u00e4\u00e4\u00acs\u00ef\u00d6\u008a\u00b4['\u0019\u00b1\u000c4s\u00a1\u00a9\u0095\u00e82\u007f\u0010\u00feM\u00df\u00f7\u00fdN\u00b4g>\u00da\u00fa\u0084\u00c2| \u000c8>l\u001f\u00b1m\u0006\u00d3\u00a2uAk\u00b3\u00b0\u00a65\u00bf\u009e\u00e3\u0098H&\u00f4\u00c0\u00e3\u00b6\u00f5/hs\u00e1\u0005\u00f0\u00e5cz\u001b\r3\u00fa&\u00a2\u0009:gt4\u0092\u00ec\u009f\u00ce\u0015\u000f\u0002\u00a4G\u00fa<\u00d9j0F\u00d3\u00c2=0\u00aa#\u00a8rf\u00e5\u00c3\u0008\\k\u008e\u00ad\u00b1Ez\u00e0\u000c\u0090\u0010\u0004\u0084)\u00a8\u00e7\u00dfTz\u00ef\u008d\u0009{\u007f6L\u00c8K\u00e7\u001a\u00a3\u000b\u00c8i\u00caP\u00d8\u00fd\u00e6\u0012\u00acng\n\u009d\u00e8WM\u00be\u00f15\u00dd/<\u0002\u000ca\u0005E\u00dbL\u00c6g\u0013\u009d\u00a6\u0004\u00d0\u00f4\u009a\u000c>5\u00acE\u00e6-\u009ao\u0089\u00c2X\u00ab\u0004\u00ccJ\u00ce\u00c2\"\u00b4\u00b2)=\u00fd\u009b1CX\u000c\u0013BI\u00db\u0099\u00fe\u00b6=\u00dct\u00fc\u0095\u0006\u00c6\u00c5H\"\u00f2\r\u00ea\u00ca\u00be*6\u000b)\u0092\u00e6\u00f7\u00dd\u00af\u0096NWp\u0007\u001a+US]@\u00dfS\u00f2M*\u00ac\u00d5\u0002\\\u00b3\u009d\u00ce\u0099P\u000b\u00f8\u00b8\u008f\u00ea\u00f5 \u000c3\u00a7\u0015\u00d0\u0086\u00d9?'\u00c1(\u00915\u001bB\u0017\u00a6\u0015#\u0085/\u008e\u00d0o\u0002\u0089p\u00aa\u00d6\u0083\u001f\u00df\u00f0\u00e0\u0011\u00cc\u0089\u007f,\u00b1^\u0002,\u0013\u001cs\u00b7z\u0014\u00cc\u0092H\u00dd\u00a4\u00afvv\u00de\u001fTN\u009e+Pu\u00db!\u00d608\u0084\u0017`\u001b\n\u00c0\u00ff2\u0003z\u0005\u0010\u000b\u00b5e\u00c2\u000e\u00d9\u00d4\u00ab!p\u00b4\u0094m\u00db\u0019\u0010\u00c0q\u00f9\u0013]*8As\u0087\u00eaIh\u0099G\u0088\u00c7\u0080\u00c4\u00dbh\u001e\u00cd\u000f\u009f\u00d8LpQ2\u00a4x\u00ea\u00bcXI\u0099a\"\u0019m\u00c2`_` \u00b6 \n\u00c9\u00a7X\u00af\u00ddg\u00ee\u001d\u00e8W\u0009\u00e7\u001e*^\u00a0\u0012om\u0003Z\u0097l\u00b9\u00b3\u0002\u00c8X};4\u00bfP(\u00e6\u001b\u00e1\u0085\u0088_\u009f\u009a\u00a5\u0094\u0008\u0094\u00ef2\u00b4\u0084vq\u007f+4\u00ff}\u00b6\u001b\u00bd\u0080\u00c4\u00f1\u0017\u00e8\u00ec\u00cb\u0092~\u0097\u001d9R\u00d2y=NC\u008a8'\u00b9J{n\u00dan\u0005\u0087\u0009\u001bM{\u0012}\u0018i\u001fK_\u00bcF\u00c6\u00e8-]\u00950j\u00d0\u0092\u00f6\u000b\u001e\u00b0\u00d5)\u0009\u00de\u00a1\u00d5\u00ecy\u00f1\u000c.\u00b0!Fp\u0090\u00ec\u00f1\u0014\u00b9\u00b2\u00ec\u0014\u0006\u00c35\u0014eYx\u001b:\u0001H5\u00cc=Dw\u00ab\u0085M\u00be\r\u00ab>5:k)+\u0016\u00bd\u00de\u00dd\u0016\u00e8\u0016&\u00a2z~\u00b3\u00fd\u00138\u00daG7\u00cbx\u000e\u00c1}:Mrp\u00a9P\u000e}8\u00dc#\u00bf\u00a7\u0018\u00e8%\u00d1\r\n+o\u0008\u00bc\u00c4\u00c7\u00e8\u00ca\u0016\u001fQ\u0009\u00df;\u0019\u0094\u000f\u007fg\u0003\u00b3\u0019=\u00cd\u00e0B}\u00fb\u009c/\u00e2\u0090\u00da\u00e7c\u0099\u00a2\u008fR\u001f\u00ea\u00aa\u009f\u00b5AS[".length();
			char chunkLength = '7';
			int pos = -1;
			boolean lastBlob = false;
			while (true) {
				pos++;
				char[] chunk = blob.substring(pos, pos + chunkLength).toCharArray();
				for (int n = 0; n < chunk.length; n++) {
					chunk[n] = (char) (chunk[n] ^ chunkMask[n % 7]);
				}
				strings[count++] = new String(chunk).intern();
				if ((pos += chunkLength) < blobLength) {
					chunkLength = blob.charAt(pos);
					continue;
				}
				if (lastBlob) {
					break;
				}
				blob = "\u00df\u008eD\u00baPk\u0084]\u00ee\u00c9\u00d2,\u009f\u001e.\u0013\u00e6\u0009\u00e45\u00d7\u0098\u009c\u00ec\u00a3\u008el\u008a)70\u008a\u00d7\u008a+t\u00bc_\u00f2x\u0089\u009f\u00b8x\u00fcc\u0087\u000e\u00f2\u00ba\u0007\u00e3\u00f9^2F\u008b\u00fa\u00aaH\u0094\u0099\u000cN\u00ea\u00fd\u00af\u00d1$\u00ba\u008f\u008f\u00cc\u00c8c\u000e\u00e9\u00cf\u0004\u00de\u00bcj^QR\u00bf`\u00c5\u0011\u00be\n\u00b2'j\\\u00c4i}z\u00db\u00cf\u0011S$\\s\u00a1\u001aoJ\u00ca+Vb\u001f\u008c6&\u00be\u000f\u00a3\u00c0\u00f4\u0017Q\"(o\u000e\u00fb\u0001\u00c4\u00cfBM\u0016v\u00a5\u00a6\u00a5k\u00b1z?\u00c1\u0093\u00ba\u00e2\u00c3\u00f5\u00ee\u0015\u00bc\u00a5\u00f9`\u00b9\u00e1\r0\u0090\u00e4\u000e\u00fa}\u008a\u0002\u000cO\u00ef}L\u0016+\u001f\u0093\u0000\u00e6\u00b1\u009cG\u0098\u00fe\u00cc`\u0088H\u00a3\u00bf\u00e1W/\u0015\u00a32\u000fw\u00ea\u001b1\u00a0\u00fd\u00c1\u0080z\u0087\u00d8\u0088@'\u00c5\u0013yD\u0009j\u0014\u0094e\u00cc\u0099)y\u009e\u0000B<\u0083w\u0015.\u0019\u0081\u00dc@\u0015}\u00b5\u0005\u00e1\u0018\u0086\u0096 \u00b3\u00a7\u00ceor\u0015\r\u0090+\u001bK\u00fb\u00d0\n\u00c2\u008f\u009f\u00d0O\u001e\u00ab\u00bam\u00b7\u00108\u007f\u001fF{\u000c\u00ac`A\u009d\u00ae\u0019\u00e9\u0082d\u00b1\u0003xzV\u0008X\u00d0\u000e\u00da\u00a1\u00abx=\nD`\\\u0084IE\u00db{\u00b3\u0090\"a}\u00e80\u00de'ZC\u00db:t@K\u00da\u00a2\u00aa\u00a1fS\u00ad\u008e\u00f6\u0081\u00a8\u008f\u00a1\u0089N`\u00b8z\u0092\u00af\u0016\u0006\u00cd\u00c4\u00ca\u00bc~S\u0014N\u00e9vV\u0016\u00f6L\u00ee\u00f7\u00bf\u00f1\u00e2\u00fb\u00c7\u00a2(wn\u00d6\u00d9\u0010\"\u000e\u001ds\u00ba\u0080C\u00ca\u00cb\u00f2|\u0088\u0015*\u00a0y";
				blobLength = "\u00df\u008eD\u00baPk\u0084]\u00ee\u00c9\u00d2,\u009f\u001e.\u0013\u00e6\u0009\u00e45\u00d7\u0098\u009c\u00ec\u00a3\u008el\u008a)70\u008a\u00d7\u008a+t\u00bc_\u00f2x\u0089\u009f\u00b8x\u00fcc\u0087\u000e\u00f2\u00ba\u0007\u00e3\u00f9^2F\u008b\u00fa\u00aaH\u0094\u0099\u000cN\u00ea\u00fd\u00af\u00d1$\u00ba\u008f\u008f\u00cc\u00c8c\u000e\u00e9\u00cf\u0004\u00de\u00bcj^QR\u00bf`\u00c5\u0011\u00be\n\u00b2'j\\\u00c4i}z\u00db\u00cf\u0011S$\\s\u00a1\u001aoJ\u00ca+Vb\u001f\u008c6&\u00be\u000f\u00a3\u00c0\u00f4\u0017Q\"(o\u000e\u00fb\u0001\u00c4\u00cfBM\u0016v\u00a5\u00a6\u00a5k\u00b1z?\u00c1\u0093\u00ba\u00e2\u00c3\u00f5\u00ee\u0015\u00bc\u00a5\u00f9`\u00b9\u00e1\r0\u0090\u00e4\u000e\u00fa}\u008a\u0002\u000cO\u00ef}L\u0016+\u001f\u0093\u0000\u00e6\u00b1\u009cG\u0098\u00fe\u00cc`\u0088H\u00a3\u00bf\u00e1W/\u0015\u00a32\u000fw\u00ea\u001b1\u00a0\u00fd\u00c1\u0080z\u0087\u00d8\u0088@'\u00c5\u0013yD\u0009j\u0014\u0094e\u00cc\u0099)y\u009e\u0000B<\u0083w\u0015.\u0019\u0081\u00dc@\u0015}\u00b5\u0005\u00e1\u0018\u0086\u0096 \u00b3\u00a7\u00ceor\u0015\r\u0090+\u001bK\u00fb\u00d0\n\u00c2\u008f\u009f\u00d0O\u001e\u00ab\u00bam\u00b7\u00108\u007f\u001fF{\u000c\u00ac`A\u009d\u00ae\u0019\u00e9\u0082d\u00b1\u0003xzV\u0008X\u00d0\u000e\u00da\u00a1\u00abx=\nD`\\\u0084IE\u00db{\u00b3\u0090\"a}\u00e80\u00de'ZC\u00db:t@K\u00da\u00a2\u00aa\u00a1fS\u00ad\u008e\u00f6\u0081\u00a8\u008f\u00a1\u0089N`\u00b8z\u0092\u00af\u0016\u0006\u00cd\u00c4\u00ca\u00bc~S\u0014N\u00e9vV\u0016\u00f6L\u00ee\u00f7\u00bf\u00f1\u00e2\u00fb\u00c7\u00a2(wn\u00d6\u00d9\u0010\"\u000e\u001ds\u00ba\u0080C\u00ca\u00cb\u00f2|\u0088\u0015*\u00a0y".length();
				chunkLength = '/';
				pos = -1;
				lastBlob = true;
			}
			encodedStrings = strings;
			decodedStrings = new String[72];

			// Int constants: two blobs of 8-byte big-endian values
			long[] ints = new long[5];
			int intCount = 0;
			String intBlob = "+\u00a8:\u00c6\u00c7\u00da\u0099\u00bf\\#\u00a7B@\u00a1\\\u0007\u0012:7\u000f\u00e4\u00c6\u0088\u00bee88oFl\u009aw";
			int intBlobLength = "+\u00a8:\u00c6\u00c7\u00da\u0099\u00bf\\#\u00a7B@\u00a1\\\u0007\u0012:7\u000f\u00e4\u00c6\u0088\u00bee88oFl\u009aw".length();
			int intPos = 0;
			boolean lastIntBlob = false;
			while (true) {
				byte[] bytes = intBlob.substring(intPos, intPos + 8).getBytes("ISO-8859-1");
				intPos += 8;
				ints[intCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ 6326695632196794159L;
				if (intPos >= intBlobLength) {
					if (lastIntBlob) {
						break;
					}
					intBlob = "q\u0011}\u0006os\u0006s";
					intBlobLength = "q\u0011}\u0006os\u0006s".length();
					intPos = 0;
					lastIntBlob = true;
				}
			}
			encodedInts = ints;
			decodedInts = new Integer[5];

			// Long constants: one blob of 8-byte big-endian values
			long[] longs = new long[3];
			int longCount = 0;
			String longBlob = "W\u00f0&\u00c1\u00f0\u00eeN^7_U\u00a6e\u0094\u00cbI\u001bn]r\u00ac<y\u0002";
			int longBlobLength = "W\u00f0&\u00c1\u00f0\u00eeN^7_U\u00a6e\u0094\u00cbI\u001bn]r\u00ac<y\u0002".length();
			int longPos = 0;
			do {
				byte[] bytes = longBlob.substring(longPos, longPos + 8).getBytes("ISO-8859-1");
				longPos += 8;
				longs[longCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ 1698587849083512807L;
			} while (longPos < longBlobLength);
			encodedLongs = longs;
			decodedLongs = new Long[3];
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public SimuladorBrowserCOMPRASNET() throws ConexaoException, TransferenciaException {
		super();
		
		logger.debug(decodeString(-8931, -18766));
		try {
			cpfFormat = new MaskFormatter(decodeString(-8920, 15120));
			cpfFormat.setValueContainsLiteralCharacters(false);
			cpfFormat.setCommitsOnValidEdit(true);
		} catch (Exception e) {
		}
	}
	
	public void iniciaConexaoCOMPRASNET() throws ConexaoException, TransferenciaException, IOException {
		logger.debug(decodeString(-8925, 14152));
		
		HttpPost httpPost = new HttpPost(configLogin.getURLCompras());
		httpPost.setHeader(decodeString(-8926, -21557), decodeString(-8953, -23306));
		httpPost.setConfig(requestConfig);
		httpPost.addHeader(decodeString(-8872, 9316), decodeString(-8930, 11701));
		
		String responseBody = executaLogin(httpPost);
		
		imprimePacoteRecebido(httpPost, responseBody);
	}

	public String executaLogin(HttpPost httpPost) throws ConexaoException, IOException {
		logger.debug(decodeString(-8940, -8398));
		
		String responseBody = null;
		
		List<NameValuePair> form = new ArrayList<NameValuePair>(2);
	    form.add(new BasicNameValuePair(decodeString(-8933, 30555), getCodigo().replaceAll(decodeString(-8958, -26660), decodeString(-8946, -12033))));
	    form.add(new BasicNameValuePair(decodeString(-8910, 6716), getSenhaRede()));
	    httpPost.setEntity(new UrlEncodedFormEntity(form));
	    
		CloseableHttpResponse response = null;
		Exception e = null;
		
		for (int i=0;i<3;i++) {
			e = null;
			try {
				response = httpClient.execute(httpPost);
				logger.debug(decodeString(-8954, -20559));
				logger.debug(decodeString(-8902, 22164)+ httpPost.getURI());
				logger.debug(decodeString(-8865, -4149)+ response.getStatusLine());
				
				int status = response.getStatusLine().getStatusCode();
				if (status != decodeInt(28698, 8963512286098517592L)){
					throw new ConexaoException(response.getStatusLine().toString().toUpperCase());
				}
				
				responseBody = EntityUtils.toString(response.getEntity());
				break;
			} catch (IOException e1) {
				e = e1;
				try {
					response.close();
					Thread.sleep(decodeLong(30390, 4639479919032969809L));
				} catch (Exception e2) {}
			}
		}
		
		if (e != null) {
			logger.error(decodeString(-8897, 27267)+ httpPost.getURI(), e);
			throw new ConexaoException(String.valueOf(e.getMessage()).toUpperCase());
		}

		return responseBody;		
	}

	public void imprimePacoteRecebido(HttpPost httpPost, String response) throws IOException {
		logger.debug(decodeString(-8898, 29384));
		
		logger.debug(decodeString(-8927, 912));
		logger.debug(decodeString(-8939, -1096));
		for (NameValuePair e : URLEncodedUtils.parse(httpPost.getEntity())) {
			// form values include the network password, so they are not written to the log
			logger.debug(e.getName() + decodeString(-8868, -25014) + "****");
		}

		logger.debug(decodeString(-8906, -10627));
		logger.debug(decodeString(-8915, 29155) + httpPost.getURI().getHost());
		logger.debug(decodeString(-8919, -9084) + httpPost.getRequestLine());

		logger.debug(decodeString(-8935, -20249) + response.substring(0, Math.min(decodeInt(24613, 5041435806894161509L), response.length())));
		
		logger.debug(decodeString(-8922, -1589));
		JsonObject responseJsonObject = JsonParser.parseString(response).getAsJsonObject();
		access_token = responseJsonObject.get(decodeString(-8959, -15111)).getAsString();
		token_type = responseJsonObject.get(decodeString(-8936, -10630)).getAsString();
		expires_in = responseJsonObject.get(decodeString(-8951, -11338)).getAsInt();
		logger.debug(decodeString(-8909, -30074) + "****");
		logger.debug(decodeString(-8937, -13854) + token_type);
		logger.debug(decodeString(-8905, -26930) + expires_in);
		
		logger.debug(decodeString(-8912, 14681));
	}
	
	public void transfereArquivo(String diretorio, String arquivoProposta, String ativoInativo) throws TransferenciaException, Exception {
		logger.debug(decodeString(-8907, 31121) + diretorio + decodeString(-8952, 17197) + arquivoProposta + decodeString(-8957, 1148) + ativoInativo);
		
		CloseableHttpResponse response = null;
		JsonReader jsonReader = null;
		boolean erroTransferencia = false;
		
		String arquivo = decodeString(-8917, 9816) + arquivoProposta + "_" + ativoInativo;
		logger.debug(decodeString(-8929, 7489) + arquivo + decodeString(-8908, 19614));

		try {
			
			timeStart = Calendar.getInstance().getTimeInMillis();
			
			int numeroLinhas;
			try {
				logger.debug(decodeString(-8924, 12454) + arquivo);
				verificaCancelamentoTransferencia();
				
				if (getTransferencia() != null) getTransferencia().registraArquivoObservador(arquivo);
				
				if (getTransferencia() != null) getTransferencia().inicioProgressoConexaoObservador(StringUtils.rightPad(decodeString(-8867, -13397) + arquivo + decodeString(-8955, -10727), decodeInt(28454, 2800549773351448928L)));
				
				if (ativoInativo.equals(decodeString(-8944, 23974))) {
					response = recuperaArquivoContrato(arquivoProposta);
				}else {
					response = recuperaArquivoInativos(arquivoProposta);
				}
				
				jsonReader = new JsonReader(new InputStreamReader(response.getEntity().getContent(), decodeString(-8949, 12251)));

				JsonArray jsonArrayArquivo = JsonParser.parseReader(jsonReader).getAsJsonArray();
				numeroLinhas = jsonArrayArquivo.size();
				
				if (getTransferencia() != null) getTransferencia().inicioProgressoArquivoObservador(numeroLinhas);
				if (getTransferencia() != null) getTransferencia().sucessoInicioArquivoObservador(StringUtils.rightPad(decodeString(-8921, -30507) + arquivo + decodeString(-8932, 25707), decodeInt(29477, 3671779805519834468L)));
				
				logger.debug(decodeString(-8928, 14969) + arquivo + decodeString(-8948, 10672));
				
				verificaCancelamentoTransferencia();
				new File(diretorio + File.separator + arquivo + decodeString(-8934, -11316)).delete();
				if (numeroLinhas > 0) {
					logger.debug(decodeString(-8900, 12586) + arquivo + decodeString(-8914, -9251) + numeroLinhas);
					gravaArquivoDisco(jsonArrayArquivo, diretorio, arquivo, ativoInativo);
					
					if (getTransferencia() != null) getTransferencia().totalProgressoArquivoObservador();
				}
				
				logger.debug(decodeString(-8899, -27084) + arquivo);

				if (getTransferencia() != null) getTransferencia().tamanhoArquivoObservador(jsonArrayArquivo.toString().length()-2 + "");
			} finally {
				if (getTransferencia() != null) getTransferencia().fimProgressoArquivoObservador();
			}

			verificaCancelamentoTransferencia();

			if (numeroLinhas > 0) {
				logger.debug(decodeString(-8942, -19801) + arquivo);
				if (getTransferencia() != null) getTransferencia().sucessoArquivoObservador(arquivoProposta, arquivo);
			} else {
				logger.debug(decodeString(-8904, 16709) + arquivo);
				if (getTransferencia() != null) getTransferencia().avisoArquivoObservador(arquivo);
			}
		} catch (TransferenciaException e) {
			logger.debug(decodeString(-8956, 8390) + arquivo + decodeString(-8945, 8414) + e.getMessage());
			if (getTransferencia() != null) getTransferencia().erroArquivoObservador(arquivo, e.getMessage());
			erroTransferencia = true;
		} finally {
			if (jsonReader!=null) jsonReader.close();
			if (response != null) response.close();

			timeEnd = Calendar.getInstance().getTimeInMillis();
			timeElapse = timeEnd - timeStart;
			timeTotal += timeElapse;
			
			if (erroTransferencia) {
				logger.debug(decodeString(-8960, -27714) + getTimeString(timeElapse) + decodeString(-8923, -27978) + getTimeString(timeTotal));
			} else {
				logger.debug(decodeString(-8903, -11301) + getTimeString(timeElapse) + decodeString(-8870, 1901) + getTimeString(timeTotal));
			}
		}
	}
	
	public CloseableHttpResponse recuperaArquivoContrato(String beneficiario) throws TransferenciaException, IOException {
		logger.debug(decodeString(-8938, -4531) + beneficiario);
		
		HttpGet httpGet = new HttpGet(configLogin.getURLComprasAtivo() + beneficiario);
		httpGet.setConfig(requestConfig);
		httpGet.addHeader(decodeString(-8941, -28711), token_type + " " + access_token);
			
		CloseableHttpResponse response = null;
		Exception e = null;
		
		for (int i=0;i<3;i++) {
			e = null;
			try {
				response = httpClient.execute(httpGet);
				
				logger.debug(decodeString(-8918, -6417));
				logger.debug(decodeString(-8866, -17931)+ httpGet.getURI());
				logger.debug(decodeString(-8947, -3529)+ response.getStatusLine());
				if (response.getStatusLine().getStatusCode() != decodeInt(13731, 860002168772209632L)) {
					throw new TransferenciaException(response.getStatusLine().toString().toUpperCase());
				}
				break;
			} catch (IOException e1) {
				e = e1;
				try {
					Thread.sleep(decodeLong(16872, 935840339465772301L));
					response.close();
				} catch (Exception e2) {}
			}
		}
		
		if (e != null) {
			logger.error(decodeString(-8913, -7451)+ httpGet.getURI(), e);
			throw new TransferenciaException(String.valueOf(e.getMessage()).toUpperCase());
		}
		
		return response;
	}
	public CloseableHttpResponse recuperaArquivoInativos(String beneficiario) throws TransferenciaException, IOException {
		logger.debug(decodeString(-8871, -22814) + beneficiario);
		
		HttpGet httpGet = new HttpGet(configLogin.getURLComprasInativo() + beneficiario);
		httpGet.setConfig(requestConfig);
		httpGet.addHeader(decodeString(-8911, -6147), token_type + " " + access_token);
			
		CloseableHttpResponse response = null;
		Exception e = null;
		
		for (int i=0;i<3;i++) {
			e = null;
			try {
				response = httpClient.execute(httpGet);
				
				logger.debug(decodeString(-8918, -6417));
				logger.debug(decodeString(-8866, -17931)+ httpGet.getURI());
				logger.debug(decodeString(-8947, -3529)+ response.getStatusLine());
				if (response.getStatusLine().getStatusCode() != decodeInt(13731, 860002168772209632L)) {
					throw new TransferenciaException(response.getStatusLine().toString().toUpperCase());
				}
				break;
			} catch (IOException e1) {
				e = e1;
				try {
					Thread.sleep(decodeLong(16872, 935840339465772301L));
					response.close();
				} catch (Exception e2) {}
			}
		}
		
		if (e != null) {
			logger.error(decodeString(-8943, 15107)+ httpGet.getURI(), e);
			throw new TransferenciaException(String.valueOf(e.getMessage()).toUpperCase());
		}
		
		return response;
	}
	public CloseableHttpResponse recuperaArquivoHttp(String urlPagina) throws TransferenciaException, IOException {
		logger.debug(decodeString(-8901, 20223) + urlPagina);
		
		HttpGet httpGet = new HttpGet(urlPagina);
		httpGet.setConfig(requestConfig);
		httpGet.addHeader(decodeString(-8941, -28711), token_type + " " + access_token);
			
		CloseableHttpResponse response = null;
		Exception e = null;
		
		for (int i=0;i<3;i++) {
			e = null;
			try {
				response = httpClient.execute(httpGet);
				
				logger.debug(decodeString(-8918, -6417));
				logger.debug(decodeString(-8866, -17931)+ httpGet.getURI());
				logger.debug(decodeString(-8947, -3529)+ response.getStatusLine());
				if (response.getStatusLine().getStatusCode() != decodeInt(13731, 860002168772209632L)) {
					throw new TransferenciaException(response.getStatusLine().toString().toUpperCase());
				}
				break;
			} catch (IOException e1) {
				e = e1;
				try {
					Thread.sleep(decodeLong(16872, 935840339465772301L));
					response.close();
				} catch (Exception e2) {}
			}
		}
		
		if (e != null) {
			logger.error(decodeString(-8869, -10864)+ httpGet.getURI(), e);
			throw new TransferenciaException(String.valueOf(e.getMessage()).toUpperCase());
		}
		
		return response;		
	}	
	
	public void gravaArquivoDisco(JsonArray jsonArrayArquivo, String diretorio, String arquivo, String ativoInativo) throws Exception {
		logger.debug(decodeString(-8950, 6068));
		logger.debug(decodeString(-8916, -10908) + jsonArrayArquivo.size());

		BufferedWriter  bufferedWriteServico = null;
		
		try {
			
			bufferedWriteServico = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(diretorio + File.separator + arquivo + decodeString(-8934, -11316)), StandardCharsets.UTF_8));
			bufferedWriteServico.write("[");
			for (int i=0;i<jsonArrayArquivo.size(); i++) {
				JsonElement jsonArrayArquivoElement = jsonArrayArquivo.get(i);
				if (getTransferencia() != null) {
					verificaCancelamentoTransferencia();
					getTransferencia().atualizaProgressoArquivoObservador(1);
					Thread.sleep(decodeLong(28745, 2363770780698684591L));
				}
				bufferedWriteServico.write(jsonArrayArquivoElement.toString());
				if (i<jsonArrayArquivo.size()-1) {
					bufferedWriteServico.write(",");
				}
			}
			bufferedWriteServico.write("]");
		} finally {
			if (bufferedWriteServico!=null) {
				bufferedWriteServico.flush();
				bufferedWriteServico.close();
			}
		}
	}

	// Decrypts (once) and returns an entry of the string table
	private static String decodeString(int index, int key) {
		int slot = (index ^ 0xffffdd1d) & 0xffff;
		if (decodedStrings[slot] == null) {
			char[] chars = encodedStrings[slot].toCharArray();
			int seed = STRING_SEEDS[chars[0] & 0xff];
			int evenKey = (key & 0xff) - seed;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((key & 0xffff) >>> 8) - seed;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int n = 0; n < chars.length; n++) {
				if (n % 2 == 0) {
					chars[n] = (char) (chars[n] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[n]) & 0xff;
				} else {
					chars[n] = (char) (chars[n] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[n]) & 0xff;
				}
			}
			decodedStrings[slot] = new String(chars).intern();
		}
		return decodedStrings[slot];
	}

	// Decrypts (once) and returns an int constant
	private static int decodeInt(int index, long key) {
		int slot = index ^ (int) (key & 0x7fffL) ^ 0x1e42;
		if (decodedInts[slot] == null) {
			decodedInts[slot] = (int) (encodedInts[slot] ^ key);
		}
		return decodedInts[slot];
	}

	// Decrypts (once) and returns a long constant
	private static long decodeLong(int index, long key) {
		int slot = (index ^ (int) key ^ 0x5ce7) & 0x7fff;
		if (decodedLongs[slot] == null) {
			decodedLongs[slot] = encodedLongs[slot] ^ key;
		}
		return decodedLongs[slot];
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
