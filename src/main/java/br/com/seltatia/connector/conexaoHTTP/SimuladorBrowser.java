package br.com.seltatia.connector.conexaoHTTP;

import br.com.seltatia.connector.api.TransferenciaAPI;
import br.com.seltatia.connector.arquivos.ArquivoTransferencia;
import br.com.seltatia.connector.exception.ConexaoException;
import br.com.seltatia.connector.exception.TransferenciaException;
import br.com.seltatia.connector.loginserpro.ConfigLogin;
import br.com.seltatia.connector.loginserpro.LoginProperties;
import br.com.seltatia.connector.util.Util;

import com.microsoft.playwright.Browser;
import com.microsoft.playwright.BrowserContext;
import com.microsoft.playwright.Download;
import com.microsoft.playwright.ElementHandle;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.Playwright;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.FileUtils;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Esta classe é responsável por executar os procedimentos de conexão e
 * transferência
 * 
 *
 */
public class SimuladorBrowser {
	private static final Logger logger = LogManager.getLogger(SimuladorBrowser.class);

	/**
	 * Tabela de textos cifrados
	 */
	private static final String[] textosCifrados;

	/**
	 * Cache dos textos já decifrados
	 */
	private static final String[] textosDecifrados;

	/**
	 * Tabela de valores numéricos cifrados
	 */
	private static final long[] valoresCifrados;

	/**
	 * Cache dos valores numéricos já decifrados
	 */
	private static final Integer[] valoresDecifrados;

	/**
	 * Chave inicial de cada texto conforme o seu primeiro caractere
	 */
	private static final int[] CHAVES_TEXTO = { 180, 175, 158, 172, 66, 83, 24, 88, 9, 212, 173, 44, 61, 192, 23,
			250, 138, 226, 193, 194, 151, 4, 63, 108, 178, 130, 229, 167, 78, 231, 16, 164, 217, 241, 153, 144, 54, 35,
			113, 90, 246, 27, 41, 64, 47, 77, 206, 68, 243, 227, 169, 179, 211, 72, 205, 214, 198, 215, 220, 91, 208,
			5, 62, 7, 101, 42, 219, 165, 46, 6, 183, 201, 142, 92, 125, 51, 55, 189, 105, 251, 79, 107, 253, 237, 204,
			89, 225, 156, 115, 119, 254, 17, 242, 122, 177, 170, 222, 161, 245, 203, 84, 111, 238, 69, 146, 10, 99,
			118, 135, 190, 160, 252, 22, 52, 240, 255, 81, 209, 123, 191, 132, 112, 80, 196, 176, 106, 74, 100, 185,
			131, 134, 95, 43, 187, 145, 21, 224, 162, 129, 70, 109, 20, 76, 13, 186, 19, 34, 147, 58, 236, 29, 12, 157,
			154, 184, 87, 133, 136, 48, 234, 85, 159, 213, 97, 218, 163, 18, 248, 114, 247, 93, 223, 40, 98, 195, 15,
			140, 202, 37, 117, 249, 235, 171, 174, 1, 232, 207, 137, 49, 71, 82, 14, 73, 75, 56, 31, 200, 126, 181, 86,
			216, 36, 121, 39, 168, 96, 233, 210, 30, 197, 110, 188, 221, 65, 50, 2, 33, 26, 182, 25, 148, 239, 149, 45,
			143, 102, 124, 57, 141, 53, 104, 128, 103, 228, 94, 139, 244, 8, 155, 0, 116, 38, 199, 32, 166, 67, 120,
			60, 59, 150, 152, 11, 3, 127, 230, 28 };

	static {
		try {
			// decifra a tabela de textos, gravada em blocos precedidos pelo tamanho
			int[] mascara = { 53, 20, 56, 67, 7, 91, 63 };
			String[] textos = new String[124];
			int quantidade = 0;
			String dados = "W\u00ac\u00c7xV\u0019\u00d98.\u00d2\u00cc\u00b9\u00fc\u00d4\u0088_\"\u0001\u00dc\u00f4\r)\u00f6\u00f6\u0084\u00f9\u00d1\u00cf\u00celC|D\u0014\u00a7\u0081S\u00d3\u0011\u00ae'0V\u00c7\u00a7\u0095g'\u0099\u00c5\u000fb\u00ac\u00b8\u001b,x\u00a8w\u00ba\u0083ne\u00f6\u00d1I\u0006S)\u0099\u00fd5\u009f\u00ed\u00a2\u00c0\u00af\u00bd\u00d0%\u001c5)_\u0086\u00caCg\u009eKU6f\u00ad\u0006\u00e8a.\u00d4\u001a\u0091\u00e3[\u008e\u00fc\u0007`\u0008\u00c0\u00fa*\u0005W{JA\u00bc\u0094a\u00ed\u009a\u00d2\u00ee\u00a5\u001c#4e\u0014\u00b0R\u0082yB\u00fa\u00e8\u00ab\u00e8`\u00fe\u00a6\u00c9\u00fcj\u00a8q\u001d\u00e1t\u00cb#a#\u0012\u009e|\u00f7j\u00afL\u00d1@\u00bf)\u000f\u0096\u0007\u0004\u001b\u00f5\u0016\u009a\u001d%\u00ee\u00d9x\u009fy\u00b7\u001chK\u00dd%xl\u0008^7\u0086\u00cex\u00ef(ES\u009b<Q\u001c\u008f34y\u0000\u00a76j2\u008bG\u00b98s\u00cf\u00e8\u0081w\u00bfc\u0010S`a`\u0085$\u00cc\u00e6x<\u008f\u00a4\u00f6T\u0004K\u0095\u00fb\u00cbe\u00d1\u0087\u0088_\u00a3\u0005\\\u0010\u00ee\u00cc\u00c7\u0091\u0003\u0081\u00b0\u00aa(\u00a4\u00a1\u0084\u00ee\u00eaf7\u00b2\u00d9\u0000\u0017\u00042\u0009$\u009b,\u001f\u00aeH\u00e9\u0006\u00fb\u00ec\u00a5\u00b0\u0007\u00ff\u00d3Q\u00b0\u00c9\u001b\u00a8\u00c4\u001d\u00d0n\u00ddo\u000cn\u00d8{\u00a6\u00d5\u0095W\u0002\u00bcX\u00bd\u00ee\u0003h\u00f9\u0097\u0007d\u0095\u00a1\u00f9I\u00b5g\u0017s \u00c4w\u008f\u008c\u000f_\u00baL\u00b4\u00f2B)\u00ba\u00ade\u0019\u000cZu\u00d5\u00f6(\u00f9\u00e2\u00b9\u00d4\u0001\u0004\u00d4F\u008f\u0017\u00f8Oi\u00baQ?\u0016U\u0087UB\u0013\u00f1V3\u00ab\u00a3{\u00b1\u00c4\u008a\u0091\u00bdD\u00eb\u00f7\u00c3\u00f2\u0089\"\u0017\u009d\u00dar&1I\u00f5\u00df9\\\u00d3\u0001\u00f2\u00f3\u0018\u00c4\u00ab\u00f4^=\u00cd\u00f1\u0009\u0001\u00d9\u0011\u00d1[\u001fF\u00167\u009d^-\u00cf%\u00a6;f\u0099u\u0086\u0011\u001d\u00cd\u00c2\u00f5\u00c35\u008fQ\u00bf\u00ff\u00a5\u00ad\u00a4\u00e1\u001a\u00c7\u009e\"(2\u0016\u00d1Y[\u00ca\u00f0\u00d2X7vn\u0009\u00da\u00e4hv\u009d$d\u0099\u00a3\u009cca^\u00b0I\u00d4a\u00a9-E\u000f\\2\u00c8\u00c6\u008eR\u00a1J1\u009cip\u0088\u00a6\u008e#5\u00f5g\u00c3\u0093\u00f5\u00a1H\u00bf\u00bb\u008e[Y\u008bm\u00cb\u0005\u0015\u008b\u0001\u000bv\"\u00f6\u00b4=+y\u008bz\u00demU\u009f\u00c5\u001e,<\u0095]\u00c8\u0010s|Q\u00d9\u0006?\u0010n`w\u00a4\u0082\u00bf\u00fb\u00cbp\u00bf\"-i\u0016\u00c4\u00ebw\n\u0081r\u0010\u00f3\u00d7l\u0080U\u0008\u00d1\u0011\u000c0\u00e0Z\u008f\u00cb\u000f\u00b4\u00afC\u00a7:\u00e4\u0013\u0012\u0099\u009f$\u0011]\u00038^\u00f1l\u00b8\u00d2\u00db1\u00b1{\u008d\u001f\u0007\u001c\u000fE\u00b1\u00df\u00ed$\u00ebx<.\u00feZ\u00db\u0082\u0014,\u0018~\u000e#\u0017\u00d06\u00d3\u00ea\u00ed\u00ae1K\u00b7\u00e9\u00a9\u00b2\u0095\u00b6M\u00e0\u00000\u0080\u00f5\u00e0hN\u00e896\u00b1\u00aeh`\\\u00d5\u00b0& 0\n\u00d2\u0088v\u0086=\\9\u000f\u00a7\u001eJ\u0087\u00af+\u00c2\u0019\u0013\u0083\u00ef\r\u0085\u00efy\u00be\u00c09\u0090&\u008dF%\u0011X#\u0099x\u00ec\u0095@`\u00d7EG\u00aa\u00bf\u00b1\u0018\u0081\u0089\u00f8\u00e1\u0096^hcaG\u0087\u00d1\u00ef\u0001\u00da\u00b7J\u0081m#(#\u00c6\u009b\u00d9\u00e1'\u00e3~\u00a1\u001d\u00eb\u00ea\u00c0_O\u000f\u0006VJ\u0002\u0099\u00c9Q\u0083\u0082\u001c{(V\u001a\u00f1d\u00a9\u009dB\u0097\r6\u00dfI~\u00d2\u00a5\u00a6r\u0089\u00acY\u00b1K\u0009~\nUm\u00fc%\u0013\u00fc3\u0015\u0012\u00c8C\u008bt\u00a1\u001a\u0007V?\u0090MS\u0014\u00c6\u00d0[\u00e2\u0005\u00e7\u0012\u0010AJ\u00a7\u00cc\u000f\u00f3\u0018\u00b9\u00e1\u00e5\u001a\u00b0\u00cd\u009cxW\u000c\u0013R\u00c9\u00c7\u00c9\u00dc\u00bf\u00e5\u00ac\u00ae|\u001d\u0004\u00b6\u00e7\u00fb\u00b7\n+^<\u00af\u0000\rBL\u00948\u0007'm?\u00a4\u00ff\u00c4\u00ff\u0001\u0096\u0011\u00bd\u0011`\n\u00b8$S\u0088\u00a7JM\u00916\u00bf2\u00ce\u00b6\u0004u>\u009eX\u0012\u00f9\u00b0\u0012n\u00ed\u00a0\u0084\u0001\u00ab]\u00e2\u0097&\u001b7\u00bb\u00fa\u0014\u0003\u0013em\u000b\u00ce^VN1\u00a3\u00df\u00ae\u0004\u00bd\u001c\u0008i\u00f8\r\u00b1F]\u0095o\u0011$\u00f5\u00b6\u00a5\u00bf\u00dc\u00a6k\u008b)\u00d9~\u0086\u00be\"\u00f8\u00b3\nad\u00abj\u008eg(A\u00d1\u0098\u0018A\u00f7\u00f3\u00cb\u00b8\u0080u\u0017\u00c9\u00d14\u00f2G\u00c4\u00baG\u00d51\u00ca\u00acu}\u00ef.\u0006e\u0089w\u00fc\u00c2\u00b0\u001c\u00a2\u00a7p\u0011_#\u00cf\u00ad~\u008eo'\u000f\u00a0\u00f7\u00c5\u00b5\u0092\u0012DJ\u00f26\u00eb\u0090\u008a\u008cz\n\u000f\u00dbP\u00ae\u0094VG\u0092\u00a5\u00e30g\u00dc\u00eb\u008b\u00e6\u001a/\u00cf{}\u00f8Ef[k\u00a7\u00eb|K\u0011\u009d\u0080\u00ab1\u0093Tf\u008c\u009a!\u0011\u00d4\u00f4[@v'a\u00f3\u00deLG\u000b*)v$\u00be\u0019\u00b8\u0081\u0007Q$8\u00a8\u00e2\u00d3\u0086@\u00f7\u000c\u0009\u00f3\u0083\u00c8\u0005\u00a2\u0006\u00c44-\u0010'\u000c\u00e3\u00edn\u00c8\u0099\u00d3Y\u00e5\u0002\u0011L\u00de\u0019'R\u00c5\u00d9\u0086\u00cdw?\u00b1+]\u00af\u00f6N\u00aeq*\u000e\u008a\u0088\u0006\u00f0\u0016Rn\u0008\u00ad\u00c3\u0012\u009b9\u00a78C,\u009dQ\u00b4:\r,R\u0009\u00d4\u00b4\u001a\\\u00d0\u000ei\u00fb\u0096\u00f4\u00ed21W\u001b\u0006\u0000-\u00d6\u00acU\u00d9f\u00c4\u0009\u00d3&\u0088e%\u00a7\u00ca\u00ab\u0090#\u00a2\u001dI\u00b7U\u0012*4\u00b9\u009dG\u0003b\u0001\u008b9\u00e5n\u007f~\u0082\u001a\u00c4\u00d5\u0088r\u00ec\u0007\u0098\u0092f\u0010\u00a58`\u00d5$B\u00b2o\u00ee\u00bb\u00ee!\u00ff\u00bfZI\u00094c\u00a6\u00c23?=\u00b1\u00b3\u0005\u00f2#yV\u0099\u0001\u00e5\r\u0085\u00f3?\u00e0\u0000SeH\u000e\u00b5\u00a2]\u0082\u0018\u0081\u000c\u0005\u00edlF\u00bf\u0092\u00e7\u009a\u0001\u001a%1\u00d1MB)\u0080\u00af\u0099\u00ba\u00842\u001ar\u00d3\u001e\u00f1\u00ef\u00db\u000b\u00e9ZN\u008e*\u00b4\u00a6\u0081\u0011\u0003\u00c8\u00f8\u00da\u0081Te\u00a0\u0080\u00ce\u0015\u00e5\u0004:\u0008q\u009f\u00da5Ny\u00c0\u0096}\u001c\u00b5\u008b\u007f\u008a\u00a2\u00e7\u00a0\u0001G\u000b\u00a2\u00bff\u00ec\u00a5\u00e0\u00e5[\u00e3/\u00d4\u000f8:&;\u00b0\u00c0\u00e2\u00c5AmkN=a8\u0002\u00b3\u0001\u0002wQ\u0003\u000c\u00db\u008e\u0009T\u001b\u00ac\u009e\u00dc\u00d6\u00e9\u00af\u0005\u0016_a@\u00b2\u00ef\u0019\u0098\u0001\u0093\u0097\u007f:1\u009c\u009b6\u00d1N\u000cWu,\u0004\u00eb\u00ecZ\u00ba\u0018\u00d5P<\u0082\u00b1\u00ce\u00c2\u001fN+\u00e2/C\u00e6\u0014\u00e7\u00fbt\u0096\u0019@\u00e6\u00dc0\u0009\u0007\u0098v\u00b7<\u0010\u00c9\u0008)!{\u00f0n\u008c\u00d1N\u00a0\u0014\u00deJ\u0081\u001b=y\u0081\u0004\u0002\u0013\u00ea\u009b\u00ecIG\u00fc\u00e1|Yl<H\u00b4\u00e3\u000e\u001d0[\u00dd\\}7\u00dd\u000c\u0080\u00f9\u009a\u00f7\u0083w\u0012T\u00ea\u00e6vw\u00f7\u00f1\u00c5\u0019/2\u0092bA\u0001\u0018\u0014:^c.=\u00c4\u0083Q\u00f7\u0011^\u00d4)\u00de3\n-w\u0008)\u0007\u00c3m_mt\u00d2w\u0005\u001a\u0099\u00d1\u00f4w\u000f\u0096$\u0091\u0004\u00a5\n\u00c4A\u009d\u00fd\u00fc\\:#\u00d8\u001c\u00d6\u0007\u00df\u008b\u0089 \u001c\u00fbm\u00d8\u0002\u00a0L\u00d3\u009e\u00bf\u00e0\u001d\u008cIF4\u00e7)\u00eb\u00d7Of\u000b)\u00a9\u00aa\u00b0\u00ae|=Np\u00db\u00e4\n!u\u00db\u009b\u00bd\u0096\u00c8@\u00dd;\u0004m\u00e7\u000f^\n\u0015\u00f9-\u00ba^=*}\u00a0\u00c7\u0010)\u0092&\u00eb\u00c8\u00e6\u00da\u00aa\u00e2a[Q\u00e3\u00a8z\u00ca\u0012\u0009\u00fc\u00ae\u001a.)-\u00e5o\u009c\u00b8.\u00ee\u0083\u00a6\u00eff\\\n9l\u00d8b\u00dd\u001c\u00ccN\u000fB\n*U\u00c2L\u00a3\u00a3\u008d\u00d9e\u008b4\u0086C\u00c3\u00ff\u00e3\u009e\u009dH8Oj\u0094\u00c5U\u00afo\u00c6\u0007H\n\u00de\\\u00f4$\u0089v\u0003R\u00e2\u0088\u0014\"\u00834s\u00e9KQ\u00a9i\u00da\u00c3\u00d3y\u00e5\u00ad`\u00b7\u0005ZR\u0096\u001c\u0013\u001c\u00b9\u00b4\u00f1*L\u00af\u00b2\u008d\u00dcyZ\u00b5\u0008g\u00e4\u00caF\u00d1V;\u0095\u0094\u00d3\u00d8b\u0016\u000bx\u00f6\u0080[\u00eb\u0001\u0087\u00f0p!\r\u0008\u00f9\u0096\u00b9Z\u0001\u00d5\u00d4|\u000e2\u00c3\u001e\u0098\u000c\u009a\u00d0`A\u009e\u00c5\u009b\u00a9$0oZ\u00ea[\u00c6\u0000+\u008c\u00fb\u0015\u00e8Hd\u00fa+\u0093\u00e3\u00faJ\u00c1\u00bd\u009a\u00afr\u0013<v\u0081\u0098\u0080Q\u00e0\u00fc\u00ddA\u00a6\u0007{\u00f7\u009d\u00cc/\u001b'+\u00d7d\u008a";
			int tamanhoDados = dados.length();
			int tamanhoBloco = '!';
			int posicao = -1;
			boolean segundoBloco = false;
			while (true) {
				posicao++;
				char[] caracteres = dados.substring(posicao, posicao + tamanhoBloco).toCharArray();
				for (int indice = 0; indice < caracteres.length; indice++) {
					caracteres[indice] = (char) (caracteres[indice] ^ mascara[indice % 7]);
				}
				textos[quantidade++] = new String(caracteres).intern();
				posicao += tamanhoBloco;
				if (posicao < tamanhoDados) {
					tamanhoBloco = dados.charAt(posicao);
					continue;
				}
				if (segundoBloco) {
					break;
				}
				dados = "\u0086,\u0089\u00e1\u00b6\u00c4\u0094uN\u001f~\u00fd\u0090\u001b`\u0080\u0004\u0013\u00a9O~\u0007e\u0082\u009c\u00cfP#D\u0001\u0093\u0016\u007fL\u00e1\u00ee\u00a2\u0003C\u00da\u00da\u000c;\u00efC,e3\u00d5|\u0012\u00a4\u00f8a\u0006\u00ebQFm#{-eI*\u00a1s\u00aa\u009a\u0093F\u00ad\u00c1\u000eJD\u00bb\u00a3E\u00e7\u0002\u0005\u00f1\u009a\u00ee\u0088\u00d0|\u00ce\u001a-|Z\u00b8\u009a\u00bf\u00d4\u008b\u00a1\u0003\u00b0\u00e3\u0004\u00eeL\u001ek\u0008\u00ae}\u00d4\u0082o\u00af\u00b2M5ET\u00af\u009an8>\u008bY\u00f6\u00abP\u00e6\u0011\u00a3\"B\u00add\u00d7{\u0010'\u0009j\u008b8\u00a6\u001a\u00fb\u00echo?qe\u00ec\u00e4\u00ae\u009d\u00a5\u00b0\u00db3\u0017\u00a6\u00a1;\u00da\u00efZb\u00c9\u000f]\u0095\u008a\u00d9#jI\u00b2\u00c7\u00f1W\u00aa\u00f0F\u0088\u000e:/\u001f\u0005,)\u00d4\u0016\u00c1P\u00d5B\u00ab\u001f\u0004J\u00aby\u00ea\u000ffVJB\u007f\u00d6\u001b\u001c`\\\u009c-\u0014\u0097\u0006\u0012\u00eb\u00e9Fc$\u00aa\u0097\u008b\u00e7\u008f\u00b1\u001c\u00c0\u00f1\u00afAIr\u0009l\u0086/X\u00d3\u0095\u008e'\u008f\u0013\u00f5\u00d6A\u00ef\u00ee\u0004\u00bf\u0087\u00bf\u00d5.\u00f3\u00c0\u000cm\u00e2\u00ea\u0095\u001e\"\u00150\u00de\u00e2[*\u0097^\u0082|\u00d0\u0014\u0083/L\u00e4\u00b6@\u00efU\u00bb\u00d8\u00e4\u00e8\u00bbV\u008c\u00f6\u0099\u0011\u00e4\u00d51\u00a2\u001eP\u0096\u001a\u00089\u00baM)\u0096s\u00fej\n\u00d3\u00844z\u00d3d\u00ca\u00b0M\u00dc\u00f1\u00d2\u009e::\u00a1\u00a8\u0004\u00ae#w\u00c6\u000cv\u00bf\u00eeJ\u0008Tu\u00abd\u00f6\u00df\u00b0\u001b\u009dFr\u00b51;\u00f5\u0091!\u0093\u00d0>\u00d9\u000f<2\u00b1\u000b\u001e\u00c9\u0085\u0008v\u00db\u00f4$\u00d2\u0003W\u00a8p\u0007I\u00ff\u001c\\\u00af\n\u0006\u0015!\u00d1'\u0083\u00e8\u00eb\u00de\ni\u0017^\u00bb\u00cc\u0009\u0086\u00a8\u00f21\u00e1\u00d9x v\u00bf\u00de\u0096\u001f\u00c0\u00cf\u00ee\"o\u00d4\u00c5\u001d\u00dch'9c/\u001c\u00e6\u00ec\u00f9\u00f1\u00ff}\u0010A\u008a)\u00ce\u00a7";
				tamanhoDados = dados.length();
				tamanhoBloco = '\u0010';
				posicao = -1;
				segundoBloco = true;
			}
			textosCifrados = textos;
			textosDecifrados = new String[124];

			// decifra a tabela de valores, gravada em blocos de 8 bytes
			long[] valores = new long[18];
			int quantidadeValores = 0;
			String bytesDados = "\u000eu\u00a5\u001b\u00ef\u00bcO\u007fRT\u0003\u00d9\u00f2\u00ce\u00c6\u00b10%F\u00b70\u00b5\u00fb\u000f9\u00e0\u00eeA\u000f\u000c\u00f1B\u0018\u00d9\u00f9Q%\u0007j\u0001\n\u008a\u00e6\u0090W\u009a\u0091\u0004F\u00d3\u00f2\u00d11\u000c\u0010\u00b3\u0018\u00adf\u00b8\u0093\"\u00e2Cr\u00d3c&7W'%s\u00a9\u001c\u00e7<\u000b\u00da\u00ec\"w*\u0084\u009fY\u00f9Z\u0010\u0089\u00c1\u00ff\u00b3v\u0005\u00f0*)1\u00cc%&\u00bb#[*S\u00afe\u0005F^`\u00e3rn%\u0006\u00ee\u0088|\u0011\u0097\u00c1\u00da\u00b7\u009aO\u0018$gp\u0090\u007f\u0003\u0003";
			int tamanhoBytes = bytesDados.length();
			int deslocamento = 0;
			boolean segundoBlocoValores = false;
			while (true) {
				byte[] bytes = bytesDados.substring(deslocamento, deslocamento + 8).getBytes("ISO-8859-1");
				deslocamento += 8;
				long valor = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				valores[quantidadeValores++] = valor ^ 3834303413647750807L;
				if (deslocamento >= tamanhoBytes) {
					if (segundoBlocoValores) {
						break;
					}
					bytesDados = "HTt\u00cb\u0084\u00de?\u0019";
					tamanhoBytes = bytesDados.length();
					deslocamento = 0;
					segundoBlocoValores = true;
				}
			}
			valoresCifrados = valores;
			valoresDecifrados = new Integer[18];
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public final String URL_LOGIN_WEB = decifraTexto(23062, -16762);

	public final String URL_LOGIN_STA = decifraTexto(23145, 3732);
	public final String URL_LOGIN_PORTAL = decifraTexto(23054, 11910);
	public final String URL_LOGIN_SICONV = decifraTexto(23080, -23282);
	public final String URL_LOGIN_CONTRATO = decifraTexto(23055, 22447);
	public final String URL_LOGIN_SIOP = decifraTexto(23156, -16309);
	public final String URL_LOGIN_CAMARA = decifraTexto(23047, 14339);
	public final String URL_LOGIN_COMPRASNET = decifraTexto(23163, -6045);

	public final String URL_CONTRATO_ORGAO = decifraTexto(23086, 9498);
	public final String URL_INATIVO_ORGAO = decifraTexto(23119, -8508);

	public final String HREF_CAPTCHA_STA = decifraTexto(23048, 32017);
	public final String HREF_POST_STA = decifraTexto(23104, 8524);

	public final String HREF_DOWNLOAD_STA = decifraTexto(23060, 23894);
	public final String HREF_LISTA_STA = decifraTexto(23094, 4079);

	/**
	 * Objeto responsável pela verificação das propriedades de login
	 */
	public LoginProperties loginProperties;

	/**
	 * Objeto responsável pela configuração do login
	 */
	public final ConfigLogin configLogin;

	/**
	 * Instância do Playwright
	 */
	public Playwright playwright;

	/**
	 * Contexto, sessão do navegador
	 */
	public BrowserContext context;

	/**
	 * Objeto do navegador Playwright
	 */
	public Browser browser;

	/**
	 * Objeto da página web
	 */
	public Page page;

	/**
	 * Objeto que controla o httpClient
	 */
	public CloseableHttpClient httpClient;

	/**
	 * Parâmetros para requisições
	 */
	public RequestConfig requestConfig;

	/**
	 * Parâmetros de código de usuário
	 */
	private String codigo;

	/**
	 * Parâmetros de senha de rede do usuário
	 */
	private String senhaRede;

	/**
	 * Parâmetros de senha siafi do usuário
	 */
	private String senhaSiafi;

	/**
	 * Parâmetros de sistema do usuário
	 */
	private String sistema;

	/**
	 * Parâmetros de figura do usuário
	 */
	private String figura;

	private String sessionLU;

	private String sessionPin;

	/**
	 * Objeto que controla os eventos de leitura dos arquivo de transferencia
	 */
	public TransferenciaAPI transferencia;

	/**
	 * sigla da unidade gestora
	 */
	public String gestora;
	
	/**
	 * Proxy host
	 */
	private String proxyHost;

	/**
	 * Porta do proxy
	 */
	private int proxyPort;

	/**
	 * Proxy usuario
	 */
	private String proxyUser;

	/**
	 * Proxy senha de rede
	 */
	private String proxyPwd;

	/**
	 * Sinalização de deve parar
	 */
	public boolean cancelar;

	/**
	 * Quantidade de tentativas de consulta do pacote
	 */
	public int tentativas;

	/**
	 * Conteúdo html da página de arquivos
	 */
	public String htmlLista;

	/**
	 * Lista das referencias aos arquivos (links)
	 */
	public List<ElementHandle> elementHandles;

	/**
	 * Hash com a referencia de cada arquivo (linl)
	 */
	public Hashtable<String, ElementHandle> hasElementHandles;

	/**
	 * Padrão de extração das datas
	 */
	public Pattern datePattern;

	/**
	 * Padrão de extração da hora
	 */
	public Pattern hourPattern;

	/**
	 * Padrão de extração dos tamanhos de arquivo
	 */
	public Pattern sizePattern;

	/**
	 * Caminho de trabalho do usuário logado
	 */
	public String userHome;

	/**
	 * Caminho de pastas da ferramenta
	 */
	public String userDir;

	/**
	 * Horário de inicio da transferência de um arquivo
	 */
	public long timeStart;

	/**
	 * Horário de fim da transferência de um arquivo
	 */
	public long timeEnd;

	/**
	 * Tempo de processamento da transferência de um arquivo
	 */
	public long timeElapse;

	/**
	 * Tempo total do processamento da transferência de todos os arquivos
	 */
	public long timeTotal;

	/**
	 * Construtor.<br>
	 */
	public SimuladorBrowser() throws ConexaoException, TransferenciaException {
		// inicializa o objeto de configuração de login
		loginProperties = new LoginProperties();
		// inicializa o objeto de configuração de login
		configLogin = new ConfigLogin();
		// Configuração pra o httpclient
		this.requestConfig = RequestConfig.custom().setSocketTimeout(decifraValor(10437, 4270410494809346952L))
				.setConnectTimeout(decifraValor(26719, 8351323470281757460L))
				.setConnectionRequestTimeout(decifraValor(26719, 8351323470281757460L)).build();

		// inicializa tentativas
		this.tentativas = 0;
		// DOM de arquivos carregados
		this.hasElementHandles = new Hashtable<String, ElementHandle>();
		// inicializa patterns de busca
		this.datePattern = Pattern.compile(decifraTexto(23123, 26415));
		this.hourPattern = Pattern.compile(decifraTexto(23101, -9257));
		this.sizePattern = Pattern.compile(decifraTexto(23115, -12356));
		// inicializa os caminhos
		this.userHome = System.getProperty(decifraTexto(23109, -19677));
		this.userDir = System.getProperty(decifraTexto(23122, -28389));
		if (!this.userHome.endsWith(System.getProperty(decifraTexto(23059, 19555)))) {
			this.userHome += System.getProperty(decifraTexto(23071, 5817));
		}
		if (!this.userDir.endsWith(System.getProperty(decifraTexto(23071, 5817)))) {
			this.userDir += System.getProperty(decifraTexto(23071, 5817));
		}
		// le as configurações de proxy do arquivo de configuração
		this.recuperaPropriedadesProxy();
		// cria o httpclient, pelo proxy quando configurado
		HttpClientBuilder httpClientBuilder = HttpClients.custom();
		if (!this.getProxyHost().isEmpty()) {
			httpClientBuilder.setProxy(new HttpHost(this.getProxyHost(), this.getProxyPort()));
			if (!this.getProxyUser().isEmpty()) {
				BasicCredentialsProvider credenciais = new BasicCredentialsProvider();
				credenciais.setCredentials(new AuthScope(this.getProxyHost(), this.getProxyPort()),
						new UsernamePasswordCredentials(this.getProxyUser(), this.getProxyPwd()));
				httpClientBuilder.setDefaultCredentialsProvider(credenciais);
			}
		}
		this.httpClient = httpClientBuilder.build();
	}

	/**
	 * Finaliza o navegador
	 */
	public void fecharConexao() {
		logger.debug(String.format(decifraTexto(23065, -17788)));
		/**
		 * Inicia a thread de finalização do navegador
		 */
		new Thread() {

			@Override
			public void run() {
				try {
					if (page != null) {
						try {
							page.close();
						} catch (Exception exception) {
						} finally {
							page = null;
						}
					}

				} catch (Exception excecao) {
				} finally {
					// finaliza todo o playwright
					playwright.close();
					// mata o playwright
					playwright = null;
				}
			}
		}.start();
	}

	/**
	 * @return the codigo
	 */
	public String getCodigo() {
		return this.codigo;
	}

	/**
	 * @param codigo the codigo to set
	 */
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return the senhaRede
	 */
	public String getSenhaRede() {
		return this.senhaRede;
	}

	/**
	 * @param senhaRede the senhaRede to set
	 */
	public void setSenhaRede(String senhaRede) {
		this.senhaRede = senhaRede;
	}

	/**
	 * @return the senhaSiafi
	 */
	public String getSenhaSiafi() {
		return this.senhaSiafi;
	}

	/**
	 * @param senhaSiafi the senhaSiafi to set
	 */
	public void setSenhaSiafi(String senhaSiafi) {
		this.senhaSiafi = senhaSiafi;
	}

	/**
	 * @return the sistema
	 */
	public String getSistema() {
		return this.sistema;
	}

	/**
	 * @param sistema the sistema to set
	 */
	public void setSistema(String sistema) {
		this.sistema = sistema;
	}

	/**
	 * @return the figura
	 */
	public String getFigura() {
		return this.figura;
	}

	/**
	 * @param figura the figura to set
	 */
	public void setFigura(String figura) {
		this.figura = figura;
	}

	/**
	 * Inicializa os parâmetros
	 * 
	 * @param codigo
	 * @param senhaRede
	 * @param senhaSiafi
	 * @param sistema
	 */
	public void defineParametros(String codigo, String senhaRede, String senhaSiafi, String sistema) {
		// as senhas não são expostas no log
		logger.debug(String.format(
				decifraTexto(23045, 29644).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				codigo, "****", "****" + decifraTexto(23100, -17121)));
		this.setCodigo(codigo);
		this.setSenhaRede(senhaRede);
		this.setSenhaSiafi(senhaSiafi);
		this.setSistema(sistema);
	}

	/**
	 * @return the sessionLU
	 */
	public String getSessionLU() {
		return this.sessionLU;
	}

	/**
	 * @param sessionLU the sessionLU to set
	 */
	public void setsessionLU(String sessionLU) {
		this.sessionLU = sessionLU;
	}

	/**
	 * @return the sessionPin
	 */
	public String getSessionPin() {
		return this.sessionPin;
	}

	/**
	 * @param sessionPin the sessionPin to set
	 */
	public void setsessionPin(String sessionPin) {
		this.sessionPin = sessionPin;
	}

	/**
	 * Inicializa os parâmetros
	 * 
	 * @param transferencia
	 * @param codigo
	 * @param senhaRede
	 * @param senhaSiafi
	 * @param sistema
	 */
	public void defineParametros(TransferenciaAPI transferencia, String codigo, String senhaRede, String senhaSiafi,
			String sistema) {
		// as senhas não são expostas no log
		logger.debug(String.format(
				decifraTexto(23061, 17483).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				transferencia, codigo, "****", "****", sistema + decifraTexto(23100, -17121)));
		this.setTransferencia(transferencia);
		this.setCodigo(codigo);
		this.setSenhaRede(senhaRede);
		this.setSenhaSiafi(senhaSiafi);
		this.setSistema(sistema);
	}

	/**
	 * Imprime o pacote recebido
	 * 
	 * @param respostaString
	 * @throws IOException
	 */
	public void imprimePacoteRecebido(String respostaString) throws IOException {
		logger.debug(String.format(decifraTexto(23155, 4326)));

		logger.debug(decifraTexto(23072, -10026));
		logger.debug(decifraTexto(23113, 21349) + respostaString.substring(0,
				Math.min(decifraValor(22219, 5088841375877787023L), respostaString.length())));
		logger.debug(decifraTexto(23167, 5860));
	}

	/**
	 * Registra a resposta recebida no login
	 * 
	 * @param resposta
	 * @throws TransferenciaException
	 */
	public void verificaErrosLogonTransferencia(String resposta) throws TransferenciaException {
		logger.debug(String.format(
				decifraTexto(23110, -25249).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				resposta + decifraTexto(23100, -17121)));
	}

	/**
	 * Transfere um arquivo
	 * 
	 * @param page
	 * @param caminhoPastaLocal
	 * @param arquivo
	 * @throws ConexaoException
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	public void transfereArquivo(Page page, String caminhoPastaLocal, ArquivoTransferencia arquivo)
			throws ConexaoException, TransferenciaException, IOException {
		logger.debug(String.format(
				decifraTexto(23149, -4854).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				page, caminhoPastaLocal, arquivo + decifraTexto(23100, -17121)));

		// recupera as informações do arquivo
		String nomeArquivo = arquivo.getNomeArquivoRemoto();
		String nomeArquivoGravar = arquivo.getNomeArquivoLocal();
		int tamanhoArquivo = arquivo.getTamanhoArquivo();
		String ugArquivo = arquivo.getUnidadeGestora();
		String dataArquivo = arquivo.getData();
		String horaArquivo = arquivo.getHora();

		logger.info(decifraTexto(23070, -26571) + nomeArquivoGravar + decifraTexto(23129, 16520));
		// indica se a transferência terminou com um erro já tratado
		boolean comErro = false;
		try {
			// recupera a quantidade de tempo em milisegundos antes do processamento do
			// arquivo
			this.timeStart = Calendar.getInstance().getTimeInMillis();

			// processa um arquivo
			logger.debug(decifraTexto(23095, 27293) + nomeArquivoGravar);
			// monitora o processo de cancelamento
			verificaCancelamentoTransferencia();
			// notifica o observador do início do processo de transferência
			if (this.getTransferencia() != null) {
				this.getTransferencia().sucessoInicioArquivoObservador(nomeArquivoGravar);
			}

			// inicializa a referencia do arquivo
			ElementHandle elementHandle = null;
			// define o nome remoto do primeiro arquivo
			String codigo = nomeArquivo + decifraTexto(23154, 16618);
			// verifica se o arquivo esta na pasta de origem
			if (recuperaDataArquivo(codigo, dataArquivo, horaArquivo)) {
				verificaCancelamentoTransferencia();
				// transfere o arquivo
				elementHandle = recuperaHttpArquivo(codigo);
				transfereArquivo(page, elementHandle, caminhoPastaLocal, codigo,
						nomeArquivoGravar + decifraTexto(23133, 1548), tamanhoArquivo, ugArquivo);
				verificaCancelamentoTransferencia();
			} else {
				// define o nome remoto alternativo do primeiro arquivo
				codigo = nomeArquivo + decifraTexto(23066, 23161);
				if (recuperaDataArquivo(codigo, dataArquivo, horaArquivo)) {
					verificaCancelamentoTransferencia();
					// transfere o arquivo
					elementHandle = recuperaHttpArquivo(codigo);
					transfereArquivo(page, elementHandle, caminhoPastaLocal, codigo,
							nomeArquivoGravar + decifraTexto(23066, 23161), tamanhoArquivo, ugArquivo);
					verificaCancelamentoTransferencia();
				} else {
					throw new TransferenciaException(decifraTexto(23152, 11317));
				}
			}
			// define o nome remoto do segundo arquivo
			codigo = nomeArquivo + decifraTexto(23067, 5069);
			if (recuperaDataArquivo(codigo, dataArquivo, horaArquivo)) {
				verificaCancelamentoTransferencia();
				// transfere o arquivo
				elementHandle = recuperaHttpArquivo(codigo);
				transfereArquivo(page, elementHandle, caminhoPastaLocal, codigo,
						nomeArquivoGravar + decifraTexto(23056, 20917), tamanhoArquivo, ugArquivo);
				verificaCancelamentoTransferencia();
			} else {
				// define o nome remoto alternativo do segundo arquivo
				codigo = nomeArquivo + decifraTexto(23126, -8749);
				if (recuperaDataArquivo(codigo, dataArquivo, horaArquivo)) {
					verificaCancelamentoTransferencia();
					// transfere o arquivo
					elementHandle = recuperaHttpArquivo(codigo);
					transfereArquivo(page, elementHandle, caminhoPastaLocal, codigo,
							nomeArquivoGravar + decifraTexto(23126, -8749), tamanhoArquivo, ugArquivo);
					verificaCancelamentoTransferencia();
				} else {
					throw new TransferenciaException(decifraTexto(23063, 32352));
				}
			}
			// notifica o observador do fim com sucesso do processo de transferência
			logger.info(decifraTexto(23112, -2809) + nomeArquivoGravar);
			// monitora o processo de cancelamento
			verificaCancelamentoTransferencia();
			if (this.getTransferencia() != null) {
				this.getTransferencia().sucessoArquivoObservador(nomeArquivoGravar);
			}
		} catch (Exception e) {
			logger.info(decifraTexto(23091, -140) + nomeArquivoGravar + decifraTexto(23137, 26270) + e.getMessage());
			// notifica o observador do fim com erro do processo de transferência
			if (this.getTransferencia() != null) {
				this.getTransferencia().erroArquivoObservador(nomeArquivoGravar, e.getMessage());
			}
			comErro = true;
		} finally {
			// recupera a quantidade de tempo em milisegundos depois do processamento do
			// arquivo
			this.timeEnd = Calendar.getInstance().getTimeInMillis();
			this.timeElapse = this.timeEnd - this.timeStart;
			this.timeTotal += this.timeElapse;
			if (comErro) {
				logger.info(decifraTexto(23164, -29745) + getTimeString(this.timeElapse) + decifraTexto(23085, 29168)
						+ getTimeString(this.timeTotal));
			} else {
				logger.info(decifraTexto(23127, 26944) + getTimeString(this.timeElapse) + decifraTexto(23146, 4175)
						+ getTimeString(this.timeTotal));
			}
		}
	}

	/**
	 * Transfere um arquivo por HTTP; cada simulador de serviço HTTP implementa
	 * 
	 * @param caminhoPastaLocal
	 * @param nomeArquivo
	 * @throws Exception
	 */
	public void transfereArquivo(String caminhoPastaLocal, String nomeArquivo) throws Exception {
	}

	/**
	 * Recupera a data do arquivo
	 * 
	 * @param codigo
	 * @return
	 */
	private boolean recuperaDataArquivo(String codigo, String dataArquivo, String horaArquivo) {
		logger.debug(String.format(
				decifraTexto(23147, 14374).replaceAll(decifraTexto(23099, -14789), decifraTexto(23158, -26483))
						+ decifraTexto(23128, 21995),
				codigo, dataArquivo, horaArquivo + decifraTexto(23150, 21183)));

		// inicializa o estatus para falha
		boolean status = false;
		// procura o indice do arquivo na lista
		int indexCodigo = this.htmlLista.indexOf(decifraTexto(23081, -2900) + codigo);
		// verifica se encontrou o indice
		if (indexCodigo > -1) {
			// recupera a substring
			String sub = this.htmlLista.substring(this.htmlLista.indexOf(codigo));
			// declara o buffer com a substring
			Matcher matcher;
			// recuper a data do arquivo
			matcher = this.datePattern.matcher(sub);
			// verifica até achar a data
			matcher.find();
			// atualiza a data
			String date = matcher.group();
			// recuper a hora do arquivo
			matcher = this.hourPattern.matcher(sub);
			// verifica até achar a hora
			matcher.find();
			// atualiza a hora
			String hour = matcher.group();
			// recupera a data a partir das strings de data e hora
			Date dateOrigem = getDateString(date, hour);
			Date dateDestino = getDateString(dataArquivo, horaArquivo);
			// verifica se a data origem vem depois da data destino
			if (dateOrigem.after(dateDestino)) {
				status = true;
			}
		}
		return (status);
	}

	/**
	 * Recupera o tamanho do arquivo
	 * 
	 * @param codigo
	 * @return
	 * @throws ParseException
	 */
	public int recuperaTamanhoArquivo(String codigo) throws ParseException {
		logger.debug(String.format(
				decifraTexto(23140, 17914).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				codigo + decifraTexto(23100, -17121)));

		// cria um objeto geral de caracteres
		DecimalFormatSymbols separadores = new DecimalFormatSymbols();
		// define o separador de milhar
		separadores.setGroupingSeparator((char) decifraValor(31925, 925138853797709819L));
		// define o separador decimal
		separadores.setDecimalSeparator((char) decifraValor(2061, 2720155880266707787L));
		// declara e inicializa um objeto formatador de números decimais
		DecimalFormat decimalFormato = new DecimalFormat();
		// atualiza os valores
		decimalFormato.setDecimalFormatSymbols(separadores);
		// procura o indice do arquivo na lista
		String sub = this.htmlLista.substring(this.htmlLista.indexOf(codigo));
		// declara o buffer com a substring
		Matcher matcher;
		// recupera o tamanho em kb do arquivo
		// transfere a substring para o buffer
		matcher = this.sizePattern.matcher(sub);
		// verifica até achar o tamanho
		matcher.find();
		// pega o tamanho em kb em decimal
		float kb = decimalFormato.parse(matcher.group()).floatValue();

		// converte o tamanho em kb para bytes
		int tamanhoLinha = (int) Math.ceil(kb * 1024.0F);
		// retorna
		return (tamanhoLinha);
	}

	/**
	 * Recupera a referencia do arquivo na página
	 * 
	 * @param codigo
	 * @throws ConexaoException
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	public ElementHandle recuperaHttpArquivo(String codigo) throws ConexaoException, TransferenciaException, IOException {
		logger.debug(String.format(
				decifraTexto(23153, 7500).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				codigo + decifraTexto(23100, -17121)));

		// inicializa a referencia do arquivo
		ElementHandle elementHandle = null;

		// conforme o padrão interno do sistema encapsula o codigo do arquivo em um ID
		String arquivoID = (decifraTexto(23051, -25519) + codigo).toUpperCase();

		// procura o arquivo na lista alimentada pelo playwright
		elementHandle = this.hasElementHandles.get(arquivoID);

		// retorma a referencia ao arquivo
		return (elementHandle);

	}

	/**
	 * Inicia o procedimento de download
	 * 
	 * @param page
	 * @param elementHandle
	 * @param caminhoPastaLocal
	 * @param local
	 * @param nomeLocal
	 * @param tamanhoArquivo
	 * @param ugArquivo
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	private void transfereArquivo(Page page, ElementHandle elementHandle, String caminhoPastaLocal, String local,
			String nomeLocal, int tamanhoArquivo, String ugArquivo) throws TransferenciaException, IOException {
		Object[] parametros = new Object[decifraValor(10993, 5180632184093774260L)];
		parametros[0] = elementHandle;
		parametros[1] = caminhoPastaLocal;
		parametros[2] = local;
		parametros[3] = nomeLocal;
		parametros[4] = tamanhoArquivo;
		parametros[5] = ugArquivo + decifraTexto(23100, -17121);
		logger.debug(String.format(
				decifraTexto(23075, -5118).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				parametros));

		// inicializa a variavel de retorno
		File arquivoAbrir = null;
		logger.debug(decifraTexto(23057, 7679) + local + decifraTexto(23131, -8461) + ugArquivo);
		logger.debug(decifraTexto(23098, 2825) + caminhoPastaLocal);

		try {
			logger.debug(decifraTexto(23102, 32457) + local);
			// monitora o cancelamento do sistema
			verificaCancelamentoTransferencia();
			// verifica se o processo de transferencia esta sendo monitorado
			if (local.contains(decifraTexto(23066, 23161))) {
				// define o tamanho do arquivo
				int tamanho;
				if (local.contains(decifraTexto(23097, 32750))) {
					// ajusta o tamanho do arquivo
					tamanho = tamanhoArquivo * decifraValor(19336, 7934354136807502024L)
							/ decifraValor(13014, 9034883206378457482L);
				} else {
					tamanho = tamanhoArquivo;
				}
				verificaCancelamentoTransferencia();
				// notifica o observador do tamanho do arquivo em processamento
				if (this.getTransferencia() != null) {
					this.getTransferencia().inicioProgressoArquivoObservador(tamanho);
				}
			}
			// monitora o cancelamento do sistema
			verificaCancelamentoTransferencia();

			// faz a gravacao do arquivo em disco e retorna o caminho do arquivo gerado
			arquivoAbrir = gravaArquivoDisco(page, elementHandle, caminhoPastaLocal, local, nomeLocal);
			logger.debug(decifraTexto(23166, -12757) + arquivoAbrir.length());
			// monitora o cancelamento do sistema
			verificaCancelamentoTransferencia();
			// verifica se o processo de transferencia esta sendo monitorado
			if (arquivoAbrir.getName().contains(decifraTexto(23066, 23161))) {
				// notifica o observador do total do arquivo lido
				if (this.getTransferencia() != null) {
					this.getTransferencia().totalProgressoArquivoObservador();
				}
			}
			// verifica se o arquivo remoto precisa ser descompactado
			if (local.contains(decifraTexto(23124, -30855))) {
				logger.debug(decifraTexto(23050, 27023) + nomeLocal);
				// exclui o arquivo de destino anterior
				new File(caminhoPastaLocal + File.separator + nomeLocal).delete();
				logger.debug(decifraTexto(23058, 30398) + local + decifraTexto(23118, 15551) + nomeLocal);
				// monitora o cancelamento do sistema
				verificaCancelamentoTransferencia();
				// tranforma o arquivo e salva em disco
				descompactaArquivo(caminhoPastaLocal + File.separator + local,
						caminhoPastaLocal + File.separator + nomeLocal);
				if (!nomeLocal.startsWith(decifraTexto(23092, 16672))) {
					logger.debug(decifraTexto(23121, -8824) + nomeLocal);
					converteArquivo(caminhoPastaLocal + File.separator + nomeLocal);
				}
			}
		} catch (Throwable e) {
			// exclui o arquivo auxiliar
			if (local.contains(decifraTexto(23124, -30855))) {
				logger.debug(decifraTexto(23159, -7961) + local);
				verificaCancelamentoTransferencia();
				new File(caminhoPastaLocal + File.separator + local).delete();
			}
			verificaCancelamentoTransferencia();
			// notifica o observador do término do arquivo transferido
			if (this.getTransferencia() != null) {
				this.getTransferencia().fimProgressoArquivoObservador();
			}
			throw e;
		}
		// exclui o arquivo auxiliar
		if (local.contains(decifraTexto(23124, -30855))) {
			logger.debug(decifraTexto(23144, -11554) + local);
			verificaCancelamentoTransferencia();
			new File(caminhoPastaLocal + File.separator + local).delete();
		}
		verificaCancelamentoTransferencia();
		// notifica o observador do término do arquivo transferido
		if (this.getTransferencia() != null) {
			this.getTransferencia().fimProgressoArquivoObservador();
		}
	}

	/**
	 * Cria o arquivo
	 * 
	 * @param page
	 * @param elementHandle
	 * @param caminhoPastaLocal
	 * @param nomeLocal
	 * @param nomeArquivo
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	public File gravaArquivoDisco(Page page, ElementHandle elementHandle, String caminhoPastaLocal, String nomeLocal,
			String nomeArquivo) throws TransferenciaException, IOException {
		logger.debug(String.format(
				decifraTexto(23117, -23788).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				elementHandle, caminhoPastaLocal, nomeLocal, nomeArquivo + decifraTexto(23100, -17121)));

		// inicializa a variavel de retorno
		File arquivoAbrir = null;

		try {
			// verifica se o nome remoto é um arquivo auxiliar
			if (nomeLocal.contains(decifraTexto(23124, -30855))) {
				// cria e inicializa a variavel de retorno do arquivo a ser abeto
				arquivoAbrir = new File(caminhoPastaLocal + File.separator + nomeLocal);
			} else {
				// cria e inicializa a variavel de retorno do arquivo a ser aberto
				arquivoAbrir = new File(caminhoPastaLocal + File.separator + nomeArquivo);
			}

			// Cria resposta
			Download download = page.waitForDownload(() -> {
				elementHandle.click();
			});

			logger.debug(decifraTexto(23151, -21203));

			// chama o método que faz a gravação em disco
			gravaArquivoDisco(download.createReadStream(), caminhoPastaLocal, nomeLocal, nomeArquivo);

			logger.debug(decifraTexto(23093, -15056));
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
		// retorna a variavel de arquivo a ser aberta
		return (arquivoAbrir);
	}

	/**
	 * Cria o arquivo
	 * 
	 * @param is
	 * @param caminhoPastaLocal
	 * @param nomeLocal
	 * @param nomeArquivo
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	public File gravaArquivoDisco(InputStream is, String caminhoPastaLocal, String nomeLocal, String nomeArquivo)
			throws TransferenciaException, IOException {
		logger.debug(String.format(
				decifraTexto(23068, 7709).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				is, caminhoPastaLocal, nomeLocal, nomeArquivo + decifraTexto(23100, -17121)));
		
		// inicializa a variavel de armazenamento temporário dos bytes do documento
		byte[] buffer = new byte[decifraValor(14234, 5271385719841819864L)];
		// inicializa a variavel do populador do buffer
		int populacao = 0;
		// inicializa a variavel de retorno
		File arquivoAbrir = null;

		// verifica se o nome remoto é um arquivo auxiliar
		if (nomeLocal.contains(decifraTexto(23124, -30855))) {
			// cria e inicializa a variavel de retorno do arquivo a ser abeto
			arquivoAbrir = new File(caminhoPastaLocal + File.separator + nomeLocal);
		} else {
			// cria e inicializa a variavel de retorno do arquivo a ser aberto
			arquivoAbrir = new File(caminhoPastaLocal + File.separator + nomeArquivo);
		}
		// abre o arquivo em modo de escrita
		OutputStream fileOutputStream = new FileOutputStream(arquivoAbrir);

		// inicailiza o objeto de leitura da resposta
		try {
			// cria e inicializa o buffer de leitura da resposta
			while ((populacao = is.read(buffer)) > 0) {
				// escreve no buffer
				fileOutputStream.write(buffer, 0, populacao);
				// verifica se o progresso deste arquivo é notificado
				if (arquivoAbrir.getName().contains(decifraTexto(23066, 23161))) {
					// verifica se o processo de transferencia esta sendo monitorado
					if (this.getTransferencia() != null) {
						// notifica o observador da atualização do progresso
						this.getTransferencia().atualizaProgressoArquivoObservador(populacao);
					}
					// monitora o cancelamento do sistema
					verificaCancelamentoTransferencia();
				}
			}
		} finally {
			// fecha o stream de leitura
			if (is != null) {
				is.close();
			}
			fileOutputStream.flush();
			// fecha o arquivo gravado
			if (fileOutputStream != null) {
				fileOutputStream.close();
			}
		}
		// retorna a variavel de arquivo a ser aberta
		return (arquivoAbrir);
	}

	/**
	 * Grava o arquivo auxiliar
	 * 
	 * @param caminhoPastaLocal
	 * @param arquivo
	 * @throws Exception
	 */
	public void gravaArquivo(String caminhoPastaLocal, ArquivoTransferencia arquivo) throws Exception {
		BufferedWriter bufferedWriter = null;
		// verifica se o arquivo ja existe
		if (new File(caminhoPastaLocal + System.getProperty(decifraTexto(23071, 5817)) + arquivo.getNomeArquivoLocal()
				+ decifraTexto(23126, -8749)).exists()) {
			// seta o bufferwriter sobre o arquivo
			bufferedWriter = new BufferedWriter(new FileWriter(caminhoPastaLocal
					+ System.getProperty(decifraTexto(23071, 5817)) + arquivo.getNomeArquivoLocal()
					+ decifraTexto(23126, -8749), true));
		} else {
			return;
		}
		// inicializa a variavel de controle do tipo de campo escrito
		String control = decifraTexto(23090, 30906);
		if (arquivo.getNomeArquivoLocal().startsWith(decifraTexto(23087, -26325))) {
			control += ";" + arquivo.getVaInicial() + ";" + arquivo.getVaFinal();
			control += ";" + arquivo.getDestino();
			control += ";" + arquivo.getDataInicial() + ";" + arquivo.getDataFinal();
			control += ";" + arquivo.getData() + ";" + arquivo.getHora();
			control += ";" + arquivo.getQuantidadeRegistros() + ";" + arquivo.getTamanhoArquivo();
		} else {
			control += ";" + arquivo.getUGInical() + ";" + arquivo.getUGFinal();
			control += ";" + arquivo.getContaInicial() + ";" + arquivo.getContaFinal();
			control += ";" + arquivo.getOrgaoInicial() + ";" + arquivo.getOrgaoFinal();
			control += ";" + arquivo.getUOInicial() + ";" + arquivo.getUOFinal();
			control += ";" + arquivo.getDestino();
			control += ";" + arquivo.getDataInicial() + ";" + arquivo.getDataFinal();
			control += ";" + arquivo.getData() + ";" + arquivo.getHora();
			control += ";" + arquivo.getQuantidadeRegistros() + ";" + arquivo.getTamanhoArquivo();
		}
		// grava a linha de controle
		bufferedWriter.write(control);
		// coloca uma quebra de linha
		bufferedWriter.newLine();
		// fecha
		bufferedWriter.close();
	}

	/**
	 * Descompacta o arquivo
	 * 
	 * @param origem
	 * @param destino
	 * @throws TransferenciaException
	 * @throws IOException
	 */
	public void descompactaArquivo(String origem, String destino) throws TransferenciaException, IOException {
		logger.debug(String.format(
				decifraTexto(23082, -20544).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				origem, destino + decifraTexto(23100, -17121)));

		// inicializa o buffer do arquivo origem
		InputStream bufferOrigem = null;
		// inicializa o buffer do arquivo destino
		OutputStream bufferDestino = null;

		try {
			// convert our zip file to an input stream
			bufferOrigem = new GZIPInputStream(new BufferedInputStream(new FileInputStream(origem)));
			// create the destination file
			bufferDestino = new BufferedOutputStream(new FileOutputStream(destino));
			// cria o array de bytes com o buffer de origem
			byte[] buffer = new byte[decifraValor(21642, 1675625103466131405L)];
			// cria a variavel que manipula o finaliza a leitura
			int bytesLidos = 0;
			// faz a leitura do conteudo do arquivo origem
			while ((bytesLidos = bufferOrigem.read(buffer)) > 0) {
				// copy the contents from the input stream to the output stream
				bufferDestino.write(buffer, 0, bytesLidos);
			}

			// close both files
		} catch (Exception exception) {
			// notifica
			logger.error(decifraTexto(23134, 2236) + origem + decifraTexto(23096, 16457) + destino, exception);
			// notifica do erro
			throw new TransferenciaException(decifraTexto(23053, 7743));
		} finally {
			// fecha o buffer origem
			if (bufferOrigem != null) {
				bufferOrigem.close();
			}
			// fecha o buffer destino
			if (bufferDestino != null) {
				bufferDestino.flush();
				bufferDestino.close();
			}
		}
	}

	/**
	 * Converte o arquivo
	 * 
	 * @param nomeArquivo
	 */
	public void converteArquivo(String nomeArquivo) throws TransferenciaException {
		logger.debug(String.format(
				decifraTexto(23052, -2324).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				nomeArquivo + decifraTexto(23100, -17121)));
		// inicia o try catch
		try {
			// regrava as linhas do arquivo com outra codificação
			FileUtils.writeLines(new File(nomeArquivo), decifraTexto(23106, -17944),
					FileUtils.readLines(new File(nomeArquivo), decifraTexto(23116, 30799)));
		} catch (Exception exception) {
			// notifica
			logger.error(decifraTexto(23162, -28270) + nomeArquivo, exception);
			// notifica do erro
			throw new TransferenciaException(decifraTexto(23111, 29418));
		}
	}

	/**
	 * Converte as strings de data e hora em uma data
	 *
	 * @param data
	 * @param hora
	 * @return Date
	 */
	public static Date getDateString(String data, String hora) {
		logger.debug(String.format(
				decifraTexto(23141, -13927).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				data, hora + decifraTexto(23100, -17121)));

		// inicializa o formatador da data
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decifraTexto(23069, -11956));
		// define para convers 'e um pouco rígida
		simpleDateFormat.setLenient(false);

		// cria a variável de objeto de data
		Date data_out = null;
		// rastreador de erros
		try {
			if (data.trim().isEmpty()) {
				data = decifraTexto(23120, 3376);
			}
			if (hora.trim().isEmpty()) {
				hora = decifraTexto(23084, 355);
			}
			// recupera a data
			data_out = simpleDateFormat.parse(data + " " + hora);
		} catch (Exception exception) {
			data_out = null;
		}
		// retorna o objeto data modificado
		return (data_out);
	}

	/**
	 * Converte a string de data em uma data
	 *
	 * @param data
	 * @return Date
	 */
	public static Date getDateString(String data) {
		logger.debug(String.format(
				decifraTexto(23148, -19899).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				data + decifraTexto(23100, -17121)));

		// inicializa o formatador da data
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decifraTexto(23130, 16010));
		// define para convers 'e um pouco rígida
		simpleDateFormat.setLenient(false);

		// cria a variável de objeto de data
		Date data_out = null;
		// rastreador de erros
		try {
			if (data.trim().isEmpty()) {
				data = decifraTexto(23074, 5331);
			}
			// recupera a data
			data_out = simpleDateFormat.parse(data);
		} catch (Exception exception) {
			data_out = null;
		}
		// retorna o objeto data modificado
		return (data_out);
	}

	/**
	 * Formata o tempo decorrido em tres partes
	 * 
	 * @param elapse
	 * @return
	 */
	public static String getTimeString(long elapse) {
		logger.debug(String.format(
				decifraTexto(23142, 6197).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				elapse + decifraTexto(23100, -17121)));
		// cria um array para as tres partes do tempo
		int[] hora = new int[3];
		// verifica se houve tempo decorrido
		if (elapse == 0) {
			hora[0] = 0;
			hora[1] = 0;
			hora[2] = 0;
		} else {
			int tempo = (int) elapse / decifraValor(27766, 3286299635251435324L);
			hora[0] = tempo / decifraValor(30919, 365750433936786312L);
			int resto = tempo % decifraValor(217, 3247739453283089284L);
			hora[1] = resto / decifraValor(26595, 3310101689390718122L);
			hora[2] = resto % decifraValor(14025, 2242545704925662600L);
		}
		// formata os dados
		return (String.valueOf(decifraValor(25400, 6184951702669252731L) + hora[0]).substring(1) + ":"
				+ String.valueOf(decifraValor(19214, 7449566736460050498L) + hora[1]).substring(1) + ":"
				+ String.valueOf(decifraValor(19214, 7449566736460050498L) + hora[2]).substring(1));
	}

	/**
	 * Método de verificação do cancelamento da transferencia
	 * 
	 * @throws TransferenciaException
	 */
	public void verificaCancelamentoTransferencia() throws TransferenciaException {
		if (this.tentativas++ % decifraValor(7359, 4592765843864037367L) == 0) {
			logger.debug(decifraTexto(23165, 17313));
			this.tentativas = 0;
		}
		// verifica se cancelar ficou marcado
		if (this.cancelar) {
			// dispara a exceção de cancelamento
			throw new TransferenciaException(decifraTexto(23143, 29094));
		}
	}

	/**
	 * @return the transferencia
	 */
	public TransferenciaAPI getTransferencia() {
		return this.transferencia;
	}

	/**
	 * @param transferencia the transferencia to set
	 */
	public void setTransferencia(TransferenciaAPI transferencia) {
		this.transferencia = transferencia;
	}

	/**
	 * @return the gestora
	 */
	public String getGestora() {
		return this.gestora;
	}

	/**
	 * @param gestora the gestora to set
	 */
	public void setGestora(String gestora) {
		this.gestora = gestora;
	}

	/**
	 * Marca a variavel para determinar o cancelamento do pacote
	 */
	public void cancelar() {
		logger.debug(String.format(decifraTexto(23077, 22188)));
		this.cancelar = true;
	}

	/**
	 * Define os parâmetros do proxy a partir das propriedades lidas
	 * 
	 * @param prop
	 */
	public void defineProxyParametros(Properties prop) {
		logger.debug(String.format(
				decifraTexto(23114, 1277).replaceAll(decifraTexto(23096, 16457), decifraTexto(23157, 20727))
						+ decifraTexto(23089, -11183),
				prop + decifraTexto(23100, -17121)));
		String host = "";
		int porta = 0;
		String usuario = "";
		String senha = "";

		if (prop != null) {
			boolean isEmpty = Util.decrypt(prop.getProperty(decifraTexto(23083, 7610)))
					.equals(decifraTexto(23064, -19206));
			if (!isEmpty) {
				host = Util.decrypt(prop.getProperty(decifraTexto(23078, 30761)));
				porta = Integer.valueOf(Util.decrypt(prop.getProperty(decifraTexto(23125, 17302))));
				isEmpty = Util.decrypt(prop.getProperty(decifraTexto(23076, 27164)))
						.equals(decifraTexto(23107, -30276));
				if (!isEmpty) {
					usuario = Util.decrypt(prop.getProperty(decifraTexto(23136, 25887)));
					senha = Util.decrypt(prop.getProperty(decifraTexto(23073, 19962)));
				}
			}
		}
		// Seta as variáveis do proxy
		this.setProxyHost(host);
		this.setProxyPort(porta);
		this.setProxyUser(usuario);
		this.setProxyPwd(senha);
	}

	/**
	 * @return the proxyHost
	 */
	public String getProxyHost() {
		return this.proxyHost;
	}

	/**
	 * @param proxyHost the proxyHost to set
	 */
	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	/**
	 * @return the proxyPort
	 */
	public int getProxyPort() {
		return this.proxyPort;
	}

	/**
	 * @param proxyPort the proxyPort to set
	 */
	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	/**
	 * @return the proxyUser
	 */
	public String getProxyUser() {
		return this.proxyUser;
	}

	/**
	 * @param proxyUser the proxyUser to set
	 */
	public void setProxyUser(String proxyUser) {
		this.proxyUser = proxyUser;
	}

	/**
	 * @return the proxyPwd
	 */
	public String getProxyPwd() {
		return this.proxyPwd;
	}

	/**
	 * @param proxyPwd the proxyPwd to set
	 */
	public void setProxyPwd(String proxyPwd) {
		this.proxyPwd = proxyPwd;
	}

	/**
	 * Espera um tempo
	 * 
	 * @param tempo
	 */
	public void sleep(int tempo) throws InterruptedException {
		int milisegundos = tempo * decifraValor(27766, 3286299635251435324L);
		logger.debug(decifraTexto(23044, 19944), tempo);
		Thread.sleep(milisegundos);
		logger.debug(decifraTexto(23079, 17319));
	}

	/**
	 * Lê o arquivo do proxy
	 * 
	 * @throws ConexaoException
	 */
	public Properties recuperaPropriedadesProxy() throws ConexaoException {
		logger.debug(decifraTexto(23049, -22196));
		// cria o buffer de configuração
		Properties prop = null;
		// inicializa o buffer de leitura do arquivo
		try {
			// notifica inicio da operação
			logger.info(decifraTexto(23105, 30449));
			// recupera o arquivo de configuração
			FileInputStream in = new FileInputStream(decifraTexto(23135, 32085));
			// inicializa a variável
			prop = new Properties();
			// atualiza o buffer de propriedades do arquivo
			prop.load(in);
			// atualiza o buffer do loginPropeties
			loginProperties.setProxy(prop);
			// atualiza os parâmetros do proxy
			defineProxyParametros(prop);
			// imprime as chaves e os valores
			this.imprimePropriedadesProxy(prop);
			// notifica fim da operação com sucesso
			logger.info(decifraTexto(23103, -32593));
		} catch (FileNotFoundException exception) {
			logger.info(decifraTexto(23161, -12561));
			// sem arquivo, sem proxy
			defineProxyParametros(null);
		} catch (IOException exception) {
			// notifica fim da operação com erro
			logger.info(decifraTexto(23139, 7638));
			throw new ConexaoException(decifraTexto(23138, 29847) + exception.getMessage());
		}
		// retorna o objeto propriedades
		return (prop);
	}

	/**
	 * Gera um dump das propriedades configuradas
	 * 
	 * @param prop
	 * @throws ConexaoException
	 */
	private void imprimePropriedadesProxy(Properties prop) throws ConexaoException {
		logger.debug(decifraTexto(23088, 29593));

		logger.debug(decifraTexto(23108, -371));
		Iterator<Object> iterator = prop.keySet().iterator();

		
		while (iterator.hasNext()) {
			Object key = iterator.next();
			String valor = Util.decrypt(prop.get(key).toString());
			// não expõe a senha do proxy no log
			if (key.equals(decifraTexto(23073, 19962))) {
				valor = "****";
			}
			logger.debug(decifraTexto(23132, -23065) + key + decifraTexto(23046, 30263) + valor);
		}
		logger.debug(decifraTexto(23160, 7648));
	}

	/**
	 * Decifra um texto da tabela de textos cifrados
	 * 
	 * @param indice
	 * @param chave
	 * @return texto decifrado
	 */
	private static String decifraTexto(int indice, int chave) {
		int posicao = (indice ^ 0x5a7e) & 0xffff;
		if (textosDecifrados[posicao] == null) {
			char[] caracteres = textosCifrados[posicao].toCharArray();
			int semente = CHAVES_TEXTO[caracteres[0] & 0xff];
			int chavePar = (chave & 0xff) - semente;
			if (chavePar < 0) {
				chavePar += 256;
			}
			int chaveImpar = ((chave & 0xffff) >>> 8) - semente;
			if (chaveImpar < 0) {
				chaveImpar += 256;
			}
			for (int j = 0; j < caracteres.length; j++) {
				if (j % 2 == 0) {
					caracteres[j] = (char) (caracteres[j] ^ chavePar);
					chavePar = ((chavePar >>> 3 | chavePar << 5) ^ caracteres[j]) & 0xff;
				} else {
					caracteres[j] = (char) (caracteres[j] ^ chaveImpar);
					chaveImpar = ((chaveImpar >>> 3 | chaveImpar << 5) ^ caracteres[j]) & 0xff;
				}
			}
			textosDecifrados[posicao] = new String(caracteres).intern();
		}
		return textosDecifrados[posicao];
	}

	/**
	 * Decifra um valor da tabela de valores cifrados
	 * 
	 * @param indice
	 * @param chave
	 * @return valor decifrado
	 */
	private static int decifraValor(int indice, long chave) {
		int posicao = indice ^ (int) (chave & 0x7fffL) ^ 0x3b4d;
		if (valoresDecifrados[posicao] == null) {
			valoresDecifrados[posicao] = (int) (valoresCifrados[posicao] ^ chave);
		}
		return valoresDecifrados[posicao];
	}
}
