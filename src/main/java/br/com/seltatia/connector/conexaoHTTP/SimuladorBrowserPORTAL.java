package br.com.seltatia.connector.conexaoHTTP;

import br.com.seltatia.connector.exception.ConexaoException;
import br.com.seltatia.connector.exception.TransferenciaException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * Classe que simula o Navegador
 * 
 */
public class SimuladorBrowserPORTAL extends SimuladorBrowser {

	private static final Logger logger = LogManager.getLogger(SimuladorBrowserPORTAL.class);
	private boolean isNota;
	private boolean isEvento;
	private boolean isItem;
	private boolean isNFe;

	private static final String[] stringTable;
	private static final String[] stringCache;
	private static final long[] longTable;
	private static final Integer[] intCache;
	private static final long retryDelay;

	// decifra as tabelas de strings e de constantes numericas
	static {
		try {
			String[] table = new String[63];
			int count = 0;
			String data = "\u00e0\u00d8\u00e0z\u00aeW@\u00b4\u00dd\u00b3\u007f\u0093\u009cE\u0013\u00ea\u0010\u00e5\u00c3\u00f1?\u00c4)\u0087:\u00a1\u00edZf\u00ef\u0013=\u00c8p\u0011-\u00c6Z\u00c6M\u000b\u0009\u00fe\u00c1\u0010X\u0006:p\u0010Fe\u000f\u00c4\u00f6DFTQ\u00a6\u00b8\u00f1Mb\u0093\u009e`(\u0015\u008db\u00ca7\u00c1\u00b0\u00cd\u00bdw\u0082G\u00ac-\u008e\u00ee1\u001eLF\u00a0\u00b4\nw\u00c6\u00e6Q#\u0009\u0095\u008ci\u00b9\u001a$o(\u0084\u008a\u008df&\u00b1o-\u0002\u00c54\u00f9\u00dc\u00ae\u0008f\u00c3|\u00d2\u009bY6'\u001dt\u00c5r\u00d9\u00fc,\u00045\u0092\u0093\u008a\u0096\u0086\u00d7\u00cf\u00a2\u00f7\u0080\u001b#^\u0001\u00cf\n\u00fdBo\u0014|\u0004,\u00b4~\u00dd\u0018\u0086\u00d8,z7X}\u00bb\u00beU~\u00aeFi\u0009\u00b4_\u009d+\u00d1\u0097i\u00bd\u00ec\u000edb\u00b0\u00c2\u00c7\u001d*8\u0005H*\u008bl\u00cb\u0012\u008c\u00a7A\u007f)J\u001d1S\u00a6\u000eFs \u00f0\u0017\u00ffr%X\u00c6\u008a\u00cf\u007fG\u001d\u0090\u00f6\u009c\u00aa\u00cb\u00e5/f\u0080\u00ab\u000b\u009e\u0006!)5\u0007\\\u00f51:\u00b9\u00a7\u00f8\u0094\u001b\u00a3\u00d39/*\u00b9\u00c4\u00da\u00b1\u008fE\u009a\u00bb\u00a7\u00dc+1}\u00ae\u00a0\u00a4A\u000b\u00ad\u0002\u008a8\u000b\u0096\u00f2a\u009c\u009c>\u0089l\u00e0w\u00c5=)\u00e7\u0010u\u00ffS\u0083\u001a\u0097u\u0089\u00d5\u00a9\u00ec\u00c06\u00c7\u00ec#\u0083\u00c9\u00bfU(\u00b5\u008dd:z\u00da\u00ca\u00f4\u00ab\u0092\u0018J\u0006\u008fm\u00b3\u00a3d\u00c7R\u00fb\u00f4<\u00a0\u00f4\u00ce*\u0098\u00ec\u0010\u0018sV\u00ec\u00c2\u0003\u0003\u00bd\u00b0\u0003i,\u008b\n\u00f7^U\u00af8G\u00efv\u00ee5#\u00ae\u0013\u0013\u00cf \u00f7\u0016M\u001c\u00aa=\u0016\u0099\u00b1\u00e9\u0082|\u00f9\u008c\u00aa\u00e0\u0009\u009b\u0017\u009dg\u00d2\u00d5&d\u00db\u0000\u00ed`\u00d4\u000f)\u00be\u009d\u0016\u00fe\u0085%~\u00bb\u00d0&\u00d7\u00bd\u00bc\u00fd\n\u00b6\u000f<\u0015\u00b3\u00f5\u00f7+\u00f3\u00a4\u0010\u001b\u00adE`\u00c6Jh\u00ee\u001cry\u0012\u0091\u0090-6\u000f\u001e\u00d1}I\u0096k\u00a3\u0000\u00ba(\u00ebH\u0010\u00a0\u00f0\u0002a\u00de\u0013j\u009b\u00b1\u0012\u0084U\u000b\u001afa\u00b3>\u00bb\u00b1ipk\\\u00ae\u0017v7\u0008KCgz_\u0091\u00e8\u008c^\u00af\u00b8/\u00a3\u00a4\u00dd\u0097>\u0083\u0092\u00f2\u0018+\u00f9R<H\u00c6R\u00c9\u00e8\u009aa\u0098\u009c<\\\u00d0q[\u0088b\u0096\u00ed\u00ab2\u0014\u00c1b\u00c0\u00d4\u00c4\u0003\u00b4\u00f2\u00b3\u0004*\u0095\u0081tJ\u0080\u0087\u0009\u00ceq\u0011fI\u00c4\u00a2D\u00a2\u00a0\u001b\u00f6?\u00ad\u0016\u00e2q\u00cf\\\u00bf\u0004\u00ad\u00d6\u00dc-\n4D|\u00bf\u00baY\u00aa8\u00a1\u00ac\u001b1z\u00f6\u00c4\u00df=\u00c3\u00df\u0088{u\u00fd\u001cW\u001d\u00f9X\u00ec\u00ee\u0004\u00a1\u0016Z\u001a*\u00eb\u001c\u000b\u001cv~\u001781Y\u00dbk\u00fc\u00fc\u0004s\u00d6\u008f\u00ad%\u001dF\u00f5\u00a5\u00f73\u009a'Va\u00b9Jq\u00c1\u0086R\u008d\u00bdg\u0094\u009e\u00f3A\u00d7t0\\\u0093p\u00a9;;\u0080\u00aacM\u00cc\u0013Nsq\u00afc\u00b2\u0096\u0098\u00cd\u000c\u00e8+s\u00be\u00ca\u0008\u0099\u00ab\u00e4\u000f@;\u00b0\u00a6[\u0093\u0091\u00bc-\u0088\u00f4\u00dc\u00e7\u00dd\u00b6\u0003N\u0080\u0088\u0009\u000eX\u00e8\u0014sT\u00de\u0099\u00c1\u0013v5G\u00dej\u00d9\u00ac\u0010\u00e4W\u0003og\u00d8`\u0004\u001d\u0095\u00a6\u000b; m\u008a5\u0002U\r\u00b7\u00a2\u00a9\u0015\u0004\"8\u0085J\u00f7\u00b30i\u0019|\u0085\u00e3\u00e6\u0099Y\u009c\u00cd\u00dc\u00da<\u0014A\u0082\u00c64\u00ed/]\u0013\u00eb\u00d9\u00e3\u00e8<\u00db\u00fduq\u00b7\u0010\u00a6\u0004\u0099\u00d6\u00929\u0006gy\u00ca\u0011\u00db\u00c5\",\u00fcy\u00fe\u009d\u00c7&\u00a6\u0011\u00f1\u00e6\u00db\u00afL\u009b\u00b59\u00c1\u0015\u00ef\u00a6\u00e7\u00adW<\u0005&\u00d2/\u00ce\u00d4A\u00fe\u00bd\u000fh\u00a9\u00d1\u00ad\u00e6,\u00f0\u0017;\u00b8;-\u00b5\u00b7M\u000c{\u00ce\u00b7\u0007\u00ad\u00d7\u00eb/(\nv'\u0015V\u001crB\u0003\u000f\u009a/L\u00fa\u00d8\u00f9wi\u000b\u00a8\u00ce\u00f3\u0096\u001du\u0017\u00b6?\u0010J@G\u001a[\u009dh\rN\u009f\u00ba)\u00e3d\u00d5\u008f2\u0083\u00b3\u00cd\n\u0093r\u008b\u0013;\u00e4V\u00a3\u0017\u00aa\u0004\u0093\u00b5s:\u001eu\u00f2R?\u00f8\u00ff\u008a\u00a1\u008f\u0016X\u00c6\u0082d\u0091\u0015L\u00a9IF\u009a\u00a3.\u00df\u00ca\u0010\u00af\u00e5\u00ba^\u0008\u00e8.&yR]u\u00a5\u0018X.\u00f7\u00a4L\u008c\u001c\u00cf^\u00cc\u0013}\u00b5\u00bb\u00e8\u001d;\u0012\u00f4\u00fcM\u0095\u00ed\u000b\u001e\u009a#\u00d2st\u00d0sl\u00d5\u00c6\u00d4\u00cbd<\u00e0\u0093\u001f-\u00ab\u0015cr\u0002\u0011;\u00ba1\u00a2\u0097\u00ce B\u00a1\u00a5\u001d`\u00d0g\u0009\u0018\u008a\u00dc\u00fb\u0083\u00f7\u007f\u008f\u00ban\u00d2\u00aee\u00ad\u00f6$M7kV\u00c0\u00d0\u00a9\u008a\u0010x4\u0012\u0087e\u00e2\u00089\u00d3\u000ed\u00b3U3!c\u0009v\u00d8\u00a9\u00c4\u00cd\u00d84.\u001c";
			int dataLength = "\u00e0\u00d8\u00e0z\u00aeW@\u00b4\u00dd\u00b3\u007f\u0093\u009cE\u0013\u00ea\u0010\u00e5\u00c3\u00f1?\u00c4)\u0087:\u00a1\u00edZf\u00ef\u0013=\u00c8p\u0011-\u00c6Z\u00c6M\u000b\u0009\u00fe\u00c1\u0010X\u0006:p\u0010Fe\u000f\u00c4\u00f6DFTQ\u00a6\u00b8\u00f1Mb\u0093\u009e`(\u0015\u008db\u00ca7\u00c1\u00b0\u00cd\u00bdw\u0082G\u00ac-\u008e\u00ee1\u001eLF\u00a0\u00b4\nw\u00c6\u00e6Q#\u0009\u0095\u008ci\u00b9\u001a$o(\u0084\u008a\u008df&\u00b1o-\u0002\u00c54\u00f9\u00dc\u00ae\u0008f\u00c3|\u00d2\u009bY6'\u001dt\u00c5r\u00d9\u00fc,\u00045\u0092\u0093\u008a\u0096\u0086\u00d7\u00cf\u00a2\u00f7\u0080\u001b#^\u0001\u00cf\n\u00fdBo\u0014|\u0004,\u00b4~\u00dd\u0018\u0086\u00d8,z7X}\u00bb\u00beU~\u00aeFi\u0009\u00b4_\u009d+\u00d1\u0097i\u00bd\u00ec\u000edb\u00b0\u00c2\u00c7\u001d*8\u0005H*\u008bl\u00cb\u0012\u008c\u00a7A\u007f)J\u001d1S\u00a6\u000eFs \u00f0\u0017\u00ffr%X\u00c6\u008a\u00cf\u007fG\u001d\u0090\u00f6\u009c\u00aa\u00cb\u00e5/f\u0080\u00ab\u000b\u009e\u0006!)5\u0007\\\u00f51:\u00b9\u00a7\u00f8\u0094\u001b\u00a3\u00d39/*\u00b9\u00c4\u00da\u00b1\u008fE\u009a\u00bb\u00a7\u00dc+1}\u00ae\u00a0\u00a4A\u000b\u00ad\u0002\u008a8\u000b\u0096\u00f2a\u009c\u009c>\u0089l\u00e0w\u00c5=)\u00e7\u0010u\u00ffS\u0083\u001a\u0097u\u0089\u00d5\u00a9\u00ec\u00c06\u00c7\u00ec#\u0083\u00c9\u00bfU(\u00b5\u008dd:z\u00da\u00ca\u00f4\u00ab\u0092\u0018J\u0006\u008fm\u00b3\u00a3d\u00c7R\u00fb\u00f4<\u00a0\u00f4\u00ce*\u0098\u00ec\u0010\u0018sV\u00ec\u00c2\u0003\u0003\u00bd\u00b0\u0003i,\u008b\n\u00f7^U\u00af8G\u00efv\u00ee5#\u00ae\u0013\u0013\u00cf \u00f7\u0016M\u001c\u00aa=\u0016\u0099\u00b1\u00e9\u0082|\u00f9\u008c\u00aa\u00e0\u0009\u009b\u0017\u009dg\u00d2\u00d5&d\u00db\u0000\u00ed`\u00d4\u000f)\u00be\u009d\u0016\u00fe\u0085%~\u00bb\u00d0&\u00d7\u00bd\u00bc\u00fd\n\u00b6\u000f<\u0015\u00b3\u00f5\u00f7+\u00f3\u00a4\u0010\u001b\u00adE`\u00c6Jh\u00ee\u001cry\u0012\u0091\u0090-6\u000f\u001e\u00d1}I\u0096k\u00a3\u0000\u00ba(\u00ebH\u0010\u00a0\u00f0\u0002a\u00de\u0013j\u009b\u00b1\u0012\u0084U\u000b\u001afa\u00b3>\u00bb\u00b1ipk\\\u00ae\u0017v7\u0008KCgz_\u0091\u00e8\u008c^\u00af\u00b8/\u00a3\u00a4\u00dd\u0097>\u0083\u0092\u00f2\u0018+\u00f9R<H\u00c6R\u00c9\u00e8\u009aa\u0098\u009c<\\\u00d0q[\u0088b\u0096\u00ed\u00ab2\u0014\u00c1b\u00c0\u00d4\u00c4\u0003\u00b4\u00f2\u00b3\u0004*\u0095\u0081tJ\u0080\u0087\u0009\u00ceq\u0011fI\u00c4\u00a2D\u00a2\u00a0\u001b\u00f6?\u00ad\u0016\u00e2q\u00cf\\\u00bf\u0004\u00ad\u00d6\u00dc-\n4D|\u00bf\u00baY\u00aa8\u00a1\u00ac\u001b1z\u00f6\u00c4\u00df=\u00c3\u00df\u0088{u\u00fd\u001cW\u001d\u00f9X\u00ec\u00ee\u0004\u00a1\u0016Z\u001a*\u00eb\u001c\u000b\u001cv~\u001781Y\u00dbk\u00fc\u00fc\u0004s\u00d6\u008f\u00ad%\u001dF\u00f5\u00a5\u00f73\u009a'Va\u00b9Jq\u00c1\u0086R\u008d\u00bdg\u0094\u009e\u00f3A\u00d7t0\\\u0093p\u00a9;;\u0080\u00aacM\u00cc\u0013Nsq\u00afc\u00b2\u0096\u0098\u00cd\u000c\u00e8+s\u00be\u00ca\u0008\u0099\u00ab\u00e4\u000f@;\u00b0\u00a6[\u0093\u0091\u00bc-\u0088\u00f4\u00dc\u00e7\u00dd\u00b6\u0003N\u0080\u0088\u0009\u000eX\u00e8\u0014sT\u00de\u0099\u00c1\u0013v5G\u00dej\u00d9\u00ac\u0010\u00e4W\u0003og\u00d8`\u0004\u001d\u0095\u00a6\u000b; m\u008a5\u0002U\r\u00b7\u00a2\u00a9\u0015\u0004\"8\u0085J\u00f7\u00b30i\u0019|\u0085\u00e3\u00e6\u0099Y\u009c\u00cd\u00dc\u00da<\u0014A\u0082\u00c64\u00ed/]\u0013\u00eb\u00d9\u00e3\u00e8<\u00db\u00fduq\u00b7\u0010\u00a6\u0004\u0099\u00d6\u00929\u0006gy\u00ca\u0011\u00db\u00c5\",\u00fcy\u00fe\u009d\u00c7&\u00a6\u0011\u00f1\u00e6\u00db\u00afL\u009b\u00b59\u00c1\u0015\u00ef\u00a6\u00e7\u00adW<\u0005&\u00d2/\u00ce\u00d4A\u00fe\u00bd\u000fh\u00a9\u00d1\u00ad\u00e6,\u00f0\u0017;\u00b8;-\u00b5\u00b7M\u000c{\u00ce\u00b7\u0007\u00ad\u00d7\u00eb/(\nv'\u0015V\u001crB\u0003\u000f\u009a/L\u00fa\u00d8\u00f9wi\u000b\u00a8\u00ce\u00f3\u0096\u001du\u0017\u00b6?\u0010J@G\u001a[\u009dh\rN\u009f\u00ba)\u00e3d\u00d5\u008f2\u0083\u00b3\u00cd\n\u0093r\u008b\u0013;\u00e4V\u00a3\u0017\u00aa\u0004\u0093\u00b5s:\u001eu\u00f2R?\u00f8\u00ff\u008a\u00a1\u008f\u0016X\u00c6\u0082d\u0091\u0015L\u00a9IF\u009a\u00a3.\u00df\u00ca\u0010\u00af\u00e5\u00ba^\u0008\u00e8.&yR]u\u00a5\u0018X.\u00f7\u00a4L\u008c\u001c\u00cf^\u00cc\u0013}\u00b5\u00bb\u00e8\u001d;\u0012\u00f4\u00fcM\u0095\u00ed\u000b\u001e\u009a#\u00d2st\u00d0sl\u00d5\u00c6\u00d4\u00cbd<\u00e0\u0093\u001f-\u00ab\u0015cr\u0002\u0011;\u00ba1\u00a2\u0097\u00ce B\u00a1\u00a5\u001d`\u00d0g\u0009\u0018\u008a\u00dc\u00fb\u0083\u00f7\u007f\u008f\u00ban\u00d2\u00aee\u00ad\u00f6$M7kV\u00c0\u00d0\u00a9\u008a\u0010x4\u0012\u0087e\u00e2\u00089\u00d3\u000ed\u00b3U3!c\u0009v\u00d8\u00a9\u00c4\u00cd\u00d84.\u001c".length();
			char chunkLength = '\u000e';
			int pos = -1;
			boolean secondPart = false;
			while (true) {
				pos++;
				char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
				int idx = 0;
				do {
					int mask;
					switch (idx % 7) {
					case 0:
						mask = 57;
						break;
					case 1:
						mask = 123;
						break;
					case 2:
						mask = 68;
						break;
					case 3:
						mask = 93;
						break;
					case 4:
						mask = 38;
						break;
					case 5:
						mask = 80;
						break;
					default:
						mask = 26;
						break;
					}
					chars[idx] = (char) (chars[idx] ^ mask);
					idx++;
				} while (idx < chars.length);
				table[count++] = new String(chars).intern();
				if ((pos += chunkLength) < dataLength) {
					chunkLength = data.charAt(pos);
					continue;
				}
				if (secondPart)
					break;
				secondPart = true;
				data = "]A\u0015[\u009b)\u0002H\u008e!mi\u00c0\u0084\u00ea!%\u00b1\u00dfMc\u00ff\u0099T\u00e0\u00a3\u000f\u0001\u00ba\u00faT\u001f}l\u00c7\u00ac\u0081\u00ed\u008b/\u0002$\u0004\u000fo\u00f2\u0014\u00d40\u0003\u00ee\u00bb7";
				dataLength = "]A\u0015[\u009b)\u0002H\u008e!mi\u00c0\u0084\u00ea!%\u00b1\u00dfMc\u00ff\u0099T\u00e0\u00a3\u000f\u0001\u00ba\u00faT\u001f}l\u00c7\u00ac\u0081\u00ed\u008b/\u0002$\u0004\u000fo\u00f2\u0014\u00d40\u0003\u00ee\u00bb7".length();
				chunkLength = '\u000f';
				pos = -1;
			}
			stringTable = table;
			stringCache = new String[63];

			long longKey = 3968216507910790808L;
			long[] values = new long[8];
			int valueCount = 0;
			String longData = ">\u00e8\u00a9\u00df\u00ac\u00e0\u00c3\u00f9<\u001e\\J\u00ce\u00f1(0$r}\\\u008d:\u008f\u00b4i\u0016\u0000\u0081\u00a6\u00e3\u0084\u0008 H\u00ae\u00ae\u00ef\u0016!\u001cJ1C\u008fF\u00a6\u00bc\u00b95 \u0081\u0018\u00cf\u0003\u00f9\u008d";
			int longDataLength = ">\u00e8\u00a9\u00df\u00ac\u00e0\u00c3\u00f9<\u001e\\J\u00ce\u00f1(0$r}\\\u008d:\u008f\u00b4i\u0016\u0000\u0081\u00a6\u00e3\u0084\u0008 H\u00ae\u00ae\u00ef\u0016!\u001cJ1C\u008fF\u00a6\u00bc\u00b95 \u0081\u0018\u00cf\u0003\u00f9\u008d".length();
			int offset = 0;
			boolean secondLongPart = false;
			while (true) {
				byte[] bytes = longData.substring(offset, offset + 8).getBytes("ISO-8859-1");
				offset += 8;
				long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				values[valueCount++] = value ^ longKey;
				if (offset >= longDataLength) {
					if (secondLongPart)
						break;
					secondLongPart = true;
					longData = "A\u00e61\u00d3sbS\u00ac";
					longDataLength = "A\u00e61\u00d3sbS\u00ac".length();
					offset = 0;
				}
			}
			longTable = values;
			intCache = new Integer[8];
			retryDelay = 0x663c0ed586f5d3b7L ^ 0x663c0ed586f5d05fL;
		} catch (UnsupportedEncodingException ex) {
			throw new ExceptionInInitializerError(ex);
		}
	}

	/**
	 * Construtor padrao
	 * 
	 * @throws ConexaoException
	 * @throws TransferenciaException
	 */
	public SimuladorBrowserPORTAL() throws ConexaoException, TransferenciaException {
		super();
		logger.debug(decodeString(1996, 4198));
	}

	/**
	 * Metodo usado para fazer a transferência dos arquivos
	 * 
	 * @param diretorio     caminho que o arquivo deve ser armazenado
	 * @param nomeArquivo   nomedo arquivo compactado a ser baixado
	 * @param arquivoNota   true - caso seja nota
	 * @param arquivoEvento true - caso seja evento
	 * @param arquivoItem   true - caso seja item
	 * @throws ConexaoException
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	public void transfereArquivo(String diretorio, String nomeArquivo, boolean arquivoNota, boolean arquivoEvento,
			boolean arquivoItem) throws ConexaoException, TransferenciaException, IOException {
		this.isNota = arquivoNota;
		this.isEvento = arquivoEvento;
		this.isItem = arquivoItem;
		this.isNFe = false;
		this.transfereArquivo(diretorio, nomeArquivo);
	}

	/**
	 * Metodo usado para fazer a transferência dos arquivos
	 * 
	 * @param diretorio   caminho que o arquivo deve ser armazenado
	 * @param nomeArquivo nomedo arquivo compactado a ser baixado
	 * @throws ConexaoException
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	public void transfereArquivo(String diretorio, String nomeArquivo)
			throws ConexaoException, TransferenciaException, IOException {
		logger.debug(decodeString(2044, -4517));
		logger.info(decodeString(2036, 24966) + nomeArquivo + decodeString(2032, 21794));
		String nomeXML = "";
		String novoNomeArquivo = "";
		String nfeKey = "";

		CloseableHttpResponse httpResponse = null;
		boolean erroProcessamento = false;

		try {
			// start timer
			timeStart = Calendar.getInstance().getTimeInMillis();

			int fileSize = 0;
			try {
				novoNomeArquivo = nomeArquivo + decodeString(2037, -24531);
				nomeXML = nomeArquivo + decodeString(2015, -25557);

				if (isNota || isEvento || isItem) {
					this.isNFe = true;
					nfeKey = nomeArquivo.split("_")[1];
				}

				logger.debug(decodeString(2009, -28669) + nomeArquivo);

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null)
					getTransferencia().registraArquivoObservador(nomeArquivo);

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null)
					getTransferencia().inicioProgressoConexaoObservador(StringUtils.rightPad(
							decodeString(1985, -20649) + nomeArquivo + decodeString(1993, 7502),
							decodeInt(23656, 9016396038004253213L)));

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();

				if (nomeArquivo.equals(decodeString(2019, -1448)))
					httpResponse = recuperaArquivoPORTAL(decodeString(2008, 7263) + recuperaData());
				else if (nomeArquivo.equals(decodeString(2002, -26435)))
					httpResponse = recuperaArquivoPORTAL(decodeString(1988, 24588));
				else if (nomeArquivo.startsWith(decodeString(2043, 21334)))
					httpResponse = recuperaArquivoPORTAL(decodeString(2021, 15805) + nomeArquivo.split("_")[1]);

				BufferedHttpEntity httpEntity = null;
				if (httpResponse != null) {
					httpEntity = new BufferedHttpEntity(httpResponse.getEntity());
					fileSize = (int) httpEntity.getContentLength();
				}

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null)
					getTransferencia().inicioProgressoArquivoObservador(fileSize);

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null)
					getTransferencia().sucessoInicioArquivoObservador(StringUtils.rightPad(
							decodeString(2023, -18204) + nomeArquivo + decodeString(1990, -21841),
							decodeInt(13183, 8572564716730141960L)));

				File arquivo = new File("");

				if (fileSize > 0) {
					// Verifica Cancelamento
					verificaCancelamentoTransferencia();

					arquivo = gravaArquivoDisco(httpEntity.getContent(), diretorio, novoNomeArquivo);

				}
				// Verifica Cancelamento
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null)
					getTransferencia().totalProgressoArquivoObservador();

				logger.debug(decodeString(2029, 5859) + arquivo.length());

				if (getTransferencia() != null)
					getTransferencia().fimProgressoArquivoObservador();

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null)
					getTransferencia().sucessoInicioArquivoObservador(StringUtils.rightPad(
							decodeString(2004, 17686) + nomeArquivo + decodeString(1990, -21841),
							decodeInt(13183, 8572564716730141960L)));

				if (fileSize > 0) {
					// total de progresso da descompactacao
					int tamanhoProgresso = (int) arquivo.length() * 5;

					// Verifica Cancelamento
					verificaCancelamentoTransferencia();

					if (getTransferencia() != null)
						getTransferencia().inicioProgressoArquivoObservador(tamanhoProgresso);

					logger.debug(decodeString(1992, 4884) + nomeXML);

					// Verifica Cancelamento
					verificaCancelamentoTransferencia();

					// remove arquivos de uma transferencia anterior
					if (isNFe) {
						if (isNota)
							new File(diretorio + File.separator + nfeKey + decodeString(2034, -16168)).delete();
						if (isEvento)
							new File(diretorio + File.separator + nfeKey + decodeString(2022, 1549)).delete();
						if (isItem)
							new File(diretorio + File.separator + nfeKey + decodeString(2035, 15133)).delete();
					} else {
						new File(diretorio + File.separator + nomeXML).delete();
					}

					// decompress
					logger.debug(decodeString(2040, -25607) + novoNomeArquivo + decodeString(2042, 16460) + nomeXML);

					// Verifica Cancelamento
					verificaCancelamentoTransferencia();

					if (isNFe)
						descompactaArquivo(diretorio, novoNomeArquivo);
					else
						descompactaArquivo(diretorio, novoNomeArquivo, nomeXML);

				}

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null)
					getTransferencia().totalProgressoArquivoObservador();

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) {
					if (isNFe) {
						List<File> arquivos = listaArquivos(new File(diretorio), nfeKey);
						long sizeZip = 0;
						for (File file : arquivos) {
							if (!file.getName().equals(novoNomeArquivo))
								sizeZip += file.length();
						}
						getTransferencia().tamanhoArquivoObservador(String.valueOf(sizeZip));
					} else {
						getTransferencia().tamanhoArquivoObservador(String.valueOf(new File(diretorio + File.separator + nomeXML).length()));
					}
				}

			} catch (Throwable e) {
				if (httpResponse != null)
					httpResponse.close();
				logger.debug(decodeString(2010, -22105) + novoNomeArquivo);
				new File(diretorio + File.separator + novoNomeArquivo).delete();

				if (getTransferencia() != null)
					getTransferencia().fimProgressoArquivoObservador();
				// Verifica Cancelamento
				verificaCancelamentoTransferencia();
				throw e;
			}

			if (httpResponse != null)
				httpResponse.close();
			logger.debug(decodeString(2030, -19633) + novoNomeArquivo);

			// Verifica Cancelamento
			verificaCancelamentoTransferencia();

			new File(diretorio + File.separator + novoNomeArquivo).delete();

			if (getTransferencia() != null)
				getTransferencia().fimProgressoArquivoObservador();

			// postprocess and return
			// Verifica Cancelamento
			verificaCancelamentoTransferencia();

			if (fileSize > 0) {
				logger.info(decodeString(2003, -9885) + nomeArquivo);
				if (getTransferencia() != null)
					getTransferencia().sucessoArquivoObservador(nomeArquivo);
			}
			else {
				logger.info(decodeString(2026, -863) + nomeArquivo);
				if (getTransferencia() != null)
					getTransferencia().avisoArquivoObservador(nomeArquivo);
			}

		} catch (Exception e) {
			logger.info(decodeString(2007, 16909) + nomeArquivo + decodeString(2028, 8450) + e.getMessage());
			if (getTransferencia() != null)
				getTransferencia().erroArquivoObservador(nomeArquivo, e.getMessage());
			erroProcessamento = true;
		} finally {
			// stop timer
			timeEnd = Calendar.getInstance().getTimeInMillis();
			timeElapse = timeEnd - timeStart;
			timeTotal += timeElapse;
			if (erroProcessamento)
				logger.info(decodeString(2039, 14641) + getTimeString(timeElapse) + decodeString(1984, -11179) + getTimeString(timeTotal));
			else
				logger.info(decodeString(2012, -21806) + getTimeString(timeElapse) + decodeString(2027, 4929) + getTimeString(timeTotal));
		}

	}

	/**
	 * Metodo usado para fazer a requisição HTTP para o PORTAL
	 * 
	 * @param uri caminho que deve ser feita a requisição
	 * @return retorna os dados obtidos no HTTP GET
	 * @throws ConexaoException
	 * @throws IOException
	 */
	public CloseableHttpResponse recuperaArquivoPORTAL(String uri) throws ConexaoException, IOException {
		logger.debug(decodeString(2046, -14375) + uri);
		HttpGet httpRequest = new HttpGet(configLogin.getURLPortal() + uri);

		httpRequest.setHeader(decodeString(2020, -5778), decodeString(2038, -12331));
		httpRequest.setConfig(requestConfig);

		int retryCount = 0;
		boolean done = false;
		CloseableHttpResponse httpResponse = null;
		IOException httpException = null;
		while ((!done) && (retryCount < 3)) {
			try {
				httpException = null;
				httpResponse = httpClient.execute(httpRequest);

				logger.debug(decodeString(1994, -10869));
				logger.debug(decodeString(1986, 14311) + httpRequest.getURI());
				logger.debug(decodeString(2017, 2153) + httpResponse.getStatusLine());

				if (httpResponse.getStatusLine().getStatusCode() == decodeInt(6391, 158029488379061889L))
				{
					httpResponse.close();
					httpResponse = null;
					break;
				}
				
				if (httpResponse.getStatusLine().getStatusCode() != decodeInt(25643, 6775647368978012760L))
				{
					throw new ConexaoException(httpResponse.getStatusLine().toString().toUpperCase());
				}

				done = true;
			} catch (IOException httpEx) {
				httpException = httpEx;
				try {
					Thread.sleep(retryDelay);
					httpResponse.close();
				} catch (Exception ignore) {
				}
				retryCount++;
			}

		}

		if (httpException != null) {
			logger.error(decodeString(1998, -5265) + httpRequest.getURI(), httpException);

			throw new ConexaoException(String.valueOf(httpException.getMessage()).toUpperCase());
		}

		return httpResponse;
	}

	/**
	 * Metodo usado para gravar os dados em forma de arquivo contidos no httpResponse
	 * 
	 * @param httpContent arquivo recebido do HTTP GET
	 * @param diretorio   caminho onde o arquivo deve ser gravado
	 * @param nomeArquivo nome do arquivo que será gravado
	 * @return arquivo gravado
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	public File gravaArquivoDisco(InputStream httpContent, String diretorio, String nomeArquivo)
			throws TransferenciaException, IOException {
		logger.debug(decodeString(2047, -12357));
		byte[] buffer = new byte[decodeInt(20318, 1397121659473211692L)];
		File extractedFile = new File(diretorio + File.separator + nomeArquivo);
		OutputStream os = new FileOutputStream(extractedFile);

		try {
			int read;
			while ((read = httpContent.read(buffer)) > 0) {
				os.write(buffer, 0, read);
				if (getTransferencia() != null)
					getTransferencia().atualizaProgressoArquivoObservador(read);

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();
			}

		} catch (Exception e) {
			logger.error(decodeString(2016, 32379) + diretorio + decodeString(1999, 32108) + nomeArquivo, e);
			throw new TransferenciaException(decodeString(2000, -11505) + e.getMessage());
		} finally {
			os.flush();
			if (httpContent != null)
				httpContent.close();
			if (os != null)
				os.close();
		}

		return extractedFile;
	}

	/**
	 * Metodo usado para gravar em disco as entradas do arquivo compactado
	 * 
	 * @param diretorio   diretorio que o arquivo deve ser lido
	 * @param zipFileName nome do arquivo compactado a ser lido
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	@Override
	public void descompactaArquivo(String diretorio, String zipFileName) throws TransferenciaException, IOException {
		logger.debug(decodeString(2001, -4647) + diretorio + decodeString(1989, -25222) + zipFileName);
		ZipInputStream zis = null;

		OutputStream os = null;
		try {
			zis = new ZipInputStream(
					new BufferedInputStream(new FileInputStream(diretorio + File.separator + zipFileName)));

			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				if (getTransferencia() != null)
					getTransferencia().inicioProgressoArquivoObservador((int) entry.getSize());

				// entradas cujo sufixo corresponde a um tipo nao solicitado sao ignoradas
				if (entry.getName().endsWith(decodeString(1987, 3280))) {
					if (!isNota)
						continue;
				} else if (entry.getName().endsWith(decodeString(2045, 27831))) {
					if (!isEvento)
						continue;
				} else if (entry.getName().endsWith(decodeString(2006, 13467))) {
					if (!isItem)
						continue;
				}

				os = new BufferedOutputStream(new FileOutputStream(arquivoDestinoEntrada(diretorio, entry.getName())));

				// Reserve Buffer
				byte[] buffer = new byte[decodeInt(785, 718682839544888673L)];
				int read = 0;
				while ((read = zis.read(buffer)) > 0) {
					os.write(buffer, 0, read);
					if (getTransferencia() != null)
						getTransferencia().atualizaProgressoArquivoObservador(read);

					// Verifica Cancelamento
					verificaCancelamentoTransferencia();
				}

				os.flush();
				if (os != null)
					os.close();
			}
		} catch (Exception e) {
			logger.error(decodeString(2018, -26972) + diretorio + decodeString(1999, 32108) + zipFileName, e);
			throw new TransferenciaException(decodeString(2014, 25484) + e.getMessage());
		} finally {
			if (os != null)
				os.flush();
			if (zis != null)
				zis.close();
			if (os != null)
				os.close();
		}

	}

	private static File arquivoDestinoEntrada(String diretorio, String nomeEntrada) throws IOException {
		String basePath = new File(diretorio + File.separator).getCanonicalPath();
		if (!basePath.endsWith(File.separator))
			basePath = basePath + File.separator;
		File destino = new File(diretorio + File.separator + nomeEntrada).getCanonicalFile();
		if (!destino.getPath().startsWith(basePath))
			throw new IOException("Entrada do arquivo compactado fora do diretorio de destino: " + nomeEntrada);
		return destino;
	}

	public void descompactaArquivo(String diretorio, String zipFileName, String nomeXML) throws TransferenciaException, IOException {
		logger.debug(decodeString(1995, 27017));
		ZipInputStream zis = null;

		OutputStream os = null;
		try {

			zis = new ZipInputStream(
					new BufferedInputStream(new FileInputStream(diretorio + File.separator + zipFileName)));
			zis.getNextEntry();
			os = new BufferedOutputStream(new FileOutputStream(diretorio + File.separator + nomeXML));

			// Reserve Buffer
			byte[] buffer = new byte[decodeInt(25072, 1682447736358248324L)];
			int read = 0;
			while ((read = zis.read(buffer)) > 0) {
				os.write(buffer, 0, read);

				if (getTransferencia() != null)
					getTransferencia().atualizaProgressoArquivoObservador(read);

				// Verifica Cancelamento
				verificaCancelamentoTransferencia();
			}

		} catch (Exception e) {
			logger.error(decodeString(2018, -26972) + diretorio + decodeString(1999, 32108) + zipFileName + decodeString(1999, 32108) + nomeXML, e);
			throw new TransferenciaException(decodeString(2031, -2398) + e.getMessage());
		} finally {
			if (os != null)
				os.flush();
			if (zis != null)
				zis.close();
			if (os != null)
				os.close();
		}

	}

	/**
	 * Metodo usado para obter a data de referencia do PORTAL
	 * 
	 * @return data retornada pelo PORTAL
	 * @throws ConexaoException
	 * @throws IOException
	 */
	public String recuperaData() throws ConexaoException, IOException {

		logger.debug(decodeString(2013, -32460));

		CloseableHttpResponse httpResponse = null;
		String dataConsulta = "";
		try {
			httpResponse = recuperaArquivoPORTAL(decodeString(1997, -17421));
			String json = EntityUtils.toString(httpResponse.getEntity(), StandardCharsets.UTF_8);
			String jsonData = json.substring(json.indexOf(decodeString(2005, 7087))
					+ decodeInt(18632, 797053199632316089L));
			String content = jsonData.substring(0, jsonData.indexOf(";"));
			// Utilizado metodo do gson
			JsonObject jsonObject = JsonParser.parseString(content).getAsJsonObject();

			dataConsulta = new StringBuilder().append(jsonObject.get(decodeString(2033, -30197)))
					.append(jsonObject.get(decodeString(1991, 19713))).append(jsonObject.get(decodeString(2025, -28775)))
					.toString().replace("\"", "");

		} catch (Exception e) {
			logger.error(decodeString(2041, -6848), e);
			throw new ConexaoException(decodeString(2011, 13182) + e.getMessage());
		} finally {
			if (httpResponse != null)
				httpResponse.close();
		}

		return dataConsulta;
	}

	public List<File> listaArquivos(File base, String nomeNota) {
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept (File arquivo){
                return arquivo.toString().contains(nomeNota);
            }
        };
        if (base.isDirectory()) {
            return Arrays.stream(base.listFiles(fileFilter)).collect(Collectors.toList());
        } else return Collections.emptyList();
    }


	private static String decodeString(int index, int key) {
		int j = (index ^ 0x7d7) & 0xffff;
		if (stringCache[j] == null) {
			char[] data = stringTable[j].toCharArray();
			int magic;
			switch (data[0] & 0xff) {
			case 0:
				magic = 39;
				break;
			case 1:
				magic = 8;
				break;
			case 2:
				magic = 137;
				break;
			case 3:
				magic = 117;
				break;
			case 4:
				magic = 70;
				break;
			case 5:
				magic = 255;
				break;
			case 6:
				magic = 210;
				break;
			case 7:
				magic = 77;
				break;
			case 8:
				magic = 213;
				break;
			case 9:
				magic = 133;
				break;
			case 10:
				magic = 212;
				break;
			case 11:
				magic = 51;
				break;
			case 12:
				magic = 16;
				break;
			case 13:
				magic = 204;
				break;
			case 14:
				magic = 190;
				break;
			case 15:
				magic = 214;
				break;
			case 16:
				magic = 129;
				break;
			case 17:
				magic = 203;
				break;
			case 18:
				magic = 37;
				break;
			case 19:
				magic = 142;
				break;
			case 20:
				magic = 63;
				break;
			case 21:
				magic = 240;
				break;
			case 22:
				magic = 124;
				break;
			case 23:
				magic = 119;
				break;
			case 24:
				magic = 106;
				break;
			case 25:
				magic = 217;
				break;
			case 26:
				magic = 153;
				break;
			case 27:
				magic = 180;
				break;
			case 28:
				magic = 68;
				break;
			case 29:
				magic = 135;
				break;
			case 30:
				magic = 75;
				break;
			case 31:
				magic = 95;
				break;
			case 32:
				magic = 92;
				break;
			case 33:
				magic = 227;
				break;
			case 34:
				magic = 246;
				break;
			case 35:
				magic = 22;
				break;
			case 36:
				magic = 18;
				break;
			case 37:
				magic = 109;
				break;
			case 38:
				magic = 159;
				break;
			case 39:
				magic = 74;
				break;
			case 40:
				magic = 168;
				break;
			case 41:
				magic = 215;
				break;
			case 42:
				magic = 209;
				break;
			case 43:
				magic = 218;
				break;
			case 44:
				magic = 151;
				break;
			case 45:
				magic = 57;
				break;
			case 46:
				magic = 10;
				break;
			case 47:
				magic = 130;
				break;
			case 48:
				magic = 200;
				break;
			case 49:
				magic = 253;
				break;
			case 50:
				magic = 81;
				break;
			case 51:
				magic = 14;
				break;
			case 52:
				magic = 71;
				break;
			case 53:
				magic = 33;
				break;
			case 54:
				magic = 26;
				break;
			case 55:
				magic = 11;
				break;
			case 56:
				magic = 173;
				break;
			case 57:
				magic = 52;
				break;
			case 58:
				magic = 170;
				break;
			case 59:
				magic = 251;
				break;
			case 60:
				magic = 60;
				break;
			case 61:
				magic = 85;
				break;
			case 62:
				magic = 199;
				break;
			case 63:
				magic = 166;
				break;
			case 64:
				magic = 27;
				break;
			case 65:
				magic = 224;
				break;
			case 66:
				magic = 222;
				break;
			case 67:
				magic = 194;
				break;
			case 68:
				magic = 19;
				break;
			case 69:
				magic = 252;
				break;
			case 70:
				magic = 233;
				break;
			case 71:
				magic = 116;
				break;
			case 72:
				magic = 236;
				break;
			case 73:
				magic = 187;
				break;
			case 74:
				magic = 201;
				break;
			case 75:
				magic = 177;
				break;
			case 76:
				magic = 155;
				break;
			case 77:
				magic = 7;
				break;
			case 78:
				magic = 160;
				break;
			case 79:
				magic = 147;
				break;
			case 80:
				magic = 49;
				break;
			case 81:
				magic = 228;
				break;
			case 82:
				magic = 134;
				break;
			case 83:
				magic = 89;
				break;
			case 84:
				magic = 164;
				break;
			case 85:
				magic = 98;
				break;
			case 86:
				magic = 182;
				break;
			case 87:
				magic = 36;
				break;
			case 88:
				magic = 248;
				break;
			case 89:
				magic = 174;
				break;
			case 90:
				magic = 31;
				break;
			case 91:
				magic = 167;
				break;
			case 92:
				magic = 35;
				break;
			case 93:
				magic = 5;
				break;
			case 94:
				magic = 206;
				break;
			case 95:
				magic = 126;
				break;
			case 96:
				magic = 24;
				break;
			case 97:
				magic = 87;
				break;
			case 98:
				magic = 184;
				break;
			case 99:
				magic = 163;
				break;
			case 100:
				magic = 249;
				break;
			case 101:
				magic = 99;
				break;
			case 102:
				magic = 172;
				break;
			case 103:
				magic = 50;
				break;
			case 104:
				magic = 32;
				break;
			case 105:
				magic = 67;
				break;
			case 106:
				magic = 13;
				break;
			case 107:
				magic = 238;
				break;
			case 108:
				magic = 66;
				break;
			case 109:
				magic = 131;
				break;
			case 110:
				magic = 25;
				break;
			case 111:
				magic = 221;
				break;
			case 112:
				magic = 225;
				break;
			case 113:
				magic = 202;
				break;
			case 114:
				magic = 90;
				break;
			case 115:
				magic = 3;
				break;
			case 116:
				magic = 69;
				break;
			case 117:
				magic = 219;
				break;
			case 118:
				magic = 41;
				break;
			case 119:
				magic = 245;
				break;
			case 120:
				magic = 21;
				break;
			case 121:
				magic = 178;
				break;
			case 122:
				magic = 58;
				break;
			case 123:
				magic = 17;
				break;
			case 124:
				magic = 179;
				break;
			case 125:
				magic = 46;
				break;
			case 126:
				magic = 208;
				break;
			case 127:
				magic = 6;
				break;
			case 128:
				magic = 226;
				break;
			case 129:
				magic = 45;
				break;
			case 130:
				magic = 43;
				break;
			case 131:
				magic = 150;
				break;
			case 132:
				magic = 165;
				break;
			case 133:
				magic = 101;
				break;
			case 134:
				magic = 254;
				break;
			case 135:
				magic = 53;
				break;
			case 136:
				magic = 143;
				break;
			case 137:
				magic = 9;
				break;
			case 138:
				magic = 122;
				break;
			case 139:
				magic = 107;
				break;
			case 140:
				magic = 83;
				break;
			case 141:
				magic = 162;
				break;
			case 142:
				magic = 141;
				break;
			case 143:
				magic = 29;
				break;
			case 144:
				magic = 102;
				break;
			case 145:
				magic = 86;
				break;
			case 146:
				magic = 123;
				break;
			case 147:
				magic = 156;
				break;
			case 148:
				magic = 154;
				break;
			case 149:
				magic = 244;
				break;
			case 150:
				magic = 216;
				break;
			case 151:
				magic = 84;
				break;
			case 152:
				magic = 78;
				break;
			case 153:
				magic = 1;
				break;
			case 154:
				magic = 48;
				break;
			case 155:
				magic = 23;
				break;
			case 156:
				magic = 207;
				break;
			case 157:
				magic = 56;
				break;
			case 158:
				magic = 196;
				break;
			case 159:
				magic = 235;
				break;
			case 160:
				magic = 104;
				break;
			case 161:
				magic = 65;
				break;
			case 162:
				magic = 79;
				break;
			case 163:
				magic = 189;
				break;
			case 164:
				magic = 115;
				break;
			case 165:
				magic = 205;
				break;
			case 166:
				magic = 223;
				break;
			case 167:
				magic = 38;
				break;
			case 168:
				magic = 112;
				break;
			case 169:
				magic = 0;
				break;
			case 170:
				magic = 111;
				break;
			case 171:
				magic = 120;
				break;
			case 172:
				magic = 188;
				break;
			case 173:
				magic = 157;
				break;
			case 174:
				magic = 20;
				break;
			case 175:
				magic = 243;
				break;
			case 176:
				magic = 12;
				break;
			case 177:
				magic = 247;
				break;
			case 178:
				magic = 47;
				break;
			case 179:
				magic = 145;
				break;
			case 180:
				magic = 110;
				break;
			case 181:
				magic = 241;
				break;
			case 182:
				magic = 191;
				break;
			case 183:
				magic = 59;
				break;
			case 184:
				magic = 42;
				break;
			case 185:
				magic = 198;
				break;
			case 186:
				magic = 127;
				break;
			case 187:
				magic = 72;
				break;
			case 188:
				magic = 40;
				break;
			case 189:
				magic = 94;
				break;
			case 190:
				magic = 161;
				break;
			case 191:
				magic = 146;
				break;
			case 192:
				magic = 4;
				break;
			case 193:
				magic = 64;
				break;
			case 194:
				magic = 121;
				break;
			case 195:
				magic = 192;
				break;
			case 196:
				magic = 128;
				break;
			case 197:
				magic = 44;
				break;
			case 198:
				magic = 132;
				break;
			case 199:
				magic = 185;
				break;
			case 200:
				magic = 82;
				break;
			case 201:
				magic = 73;
				break;
			case 202:
				magic = 195;
				break;
			case 203:
				magic = 144;
				break;
			case 204:
				magic = 136;
				break;
			case 205:
				magic = 220;
				break;
			case 206:
				magic = 152;
				break;
			case 207:
				magic = 96;
				break;
			case 208:
				magic = 114;
				break;
			case 209:
				magic = 231;
				break;
			case 210:
				magic = 76;
				break;
			case 211:
				magic = 15;
				break;
			case 212:
				magic = 175;
				break;
			case 213:
				magic = 55;
				break;
			case 214:
				magic = 138;
				break;
			case 215:
				magic = 230;
				break;
			case 216:
				magic = 169;
				break;
			case 217:
				magic = 113;
				break;
			case 218:
				magic = 125;
				break;
			case 219:
				magic = 158;
				break;
			case 220:
				magic = 197;
				break;
			case 221:
				magic = 148;
				break;
			case 222:
				magic = 176;
				break;
			case 223:
				magic = 28;
				break;
			case 224:
				magic = 250;
				break;
			case 225:
				magic = 149;
				break;
			case 226:
				magic = 118;
				break;
			case 227:
				magic = 54;
				break;
			case 228:
				magic = 91;
				break;
			case 229:
				magic = 193;
				break;
			case 230:
				magic = 171;
				break;
			case 231:
				magic = 100;
				break;
			case 232:
				magic = 211;
				break;
			case 233:
				magic = 103;
				break;
			case 234:
				magic = 139;
				break;
			case 235:
				magic = 61;
				break;
			case 236:
				magic = 34;
				break;
			case 237:
				magic = 181;
				break;
			case 238:
				magic = 105;
				break;
			case 239:
				magic = 30;
				break;
			case 240:
				magic = 242;
				break;
			case 241:
				magic = 234;
				break;
			case 242:
				magic = 140;
				break;
			case 243:
				magic = 183;
				break;
			case 244:
				magic = 186;
				break;
			case 245:
				magic = 62;
				break;
			case 246:
				magic = 2;
				break;
			case 247:
				magic = 239;
				break;
			case 248:
				magic = 237;
				break;
			case 249:
				magic = 108;
				break;
			case 250:
				magic = 97;
				break;
			case 251:
				magic = 229;
				break;
			case 252:
				magic = 80;
				break;
			case 253:
				magic = 93;
				break;
			case 254:
				magic = 88;
				break;
			default:
				magic = 232;
				break;
			}
			int n = (int) (key & 0xff) - magic;
			if (n < 0)
				n += 256;
			int n2 = (int) ((key & 0xffff) >>> 8) - magic;
			if (n2 < 0)
				n2 += 256;
			for (int k = 0; k < data.length; k++)
				if (k % 2 == 0) {
					data[k] ^= n;
					n = (n >>> 3 | n << 5) ^ data[k];
					n &= 0xff;
				} else {
					data[k] ^= n2;
					n2 = (n2 >>> 3 | n2 << 5) ^ data[k];
					n2 &= 0xff;
				}
			stringCache[j] = new String(data).intern();
		}
		return stringCache[j];
	}

	private static int decodeInt(int index, long key) {
		int j = (index ^ (int) (key & 0x7fffL) ^ 0x7e70);
		if (intCache[j] == null)
			intCache[j] = (int) (longTable[j] ^ key);
		return intCache[j];
	}

}
