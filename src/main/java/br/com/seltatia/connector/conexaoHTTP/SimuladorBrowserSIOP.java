package br.com.seltatia.connector.conexaoHTTP;

import br.com.seltatia.connector.exception.ConexaoException;
import br.com.seltatia.connector.exception.LoginException;
import br.com.seltatia.connector.exception.TransferenciaException;
import br.com.seltatia.connector.siop.BrowserArgs;
import br.com.seltatia.connector.siop.Consulta;
import br.com.seltatia.connector.siop.Credentials;
import br.com.seltatia.connector.siop.ProxyArgs;

import io.github.bonigarcia.wdm.WebDriverManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.Proxy.ProxyType;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.support.ui.WebDriverWait;

public class SimuladorBrowserSIOP extends SimuladorBrowser {

	private static final Logger logger = LogManager.getLogger(SimuladorBrowserSIOP.class);

	public Consulta consulta;
	private WebDriver driver = null;
	long tamanho;

	// tabelas cifradas de strings e constantes, decodificadas sob demanda
	private static final String[] encryptedStrings;
	private static final String[] decryptedStrings;
	private static final long[] encryptedInts;
	private static final Integer[] decryptedInts;
	private static final long[] encryptedLongs;
	private static final Long[] decryptedLongs;

	static {
		try {
			// strings: segmentos com comprimento prefixado, cada caractere mascarado por posicao
			String[] strings = new String[59];
			int count = 0;
			String[] stringData = {"\u0011\u00a5\u0018\u00daX\u00b9\u00e2\u009f6@\u0087p\u00e4\u00e4q\u00b2'\u00ef\u00f7\u00d6\u000cQ\u00c4\u00b3\u00f6cp\u0002A*\u0096K\u001f\u001b\u00c1\u00e9\u00f8\u00e6\u00baF\u00a8,\u00fa\u00a8|D\u00bek\u00c2e\u00ef\u00d5'\u00b5\u00cb\u001f\u0018\u0014aJ\u0017\u0010\u00e9o\u00daL\u0082~d\u00db\u00bb\u00ack,\u00ba\u00e98I\u0018\u00ce\u00fe\u00f2\u00bfa\u00ed'\u00a3<\u00a9}\u00e5s\u00cb\u0013j\u00b5Q\u000f\u00fd\u008d\u00d0\u008c\u00c7#\u00f4\u00b0~\u00ccH*\u00cb\u00fa\u0003vr\u0007/\u00a2\u00a1\u00cf\u00e7\"\u00cd\u00d1Pb`xMd\u00b7[b\u00bd\u0011\u00b6R\u00da\u00a9\r\u0097u3\u0089\\\u00f2Y\u00e0\u00d5<\u00e0\u000ch\u001d`U\u00c0\u009a,R\u00e4=\u0017(*\u00ce\u00b2\u00cbH\u00b2\u009d\u008cL/E\u00bbI\u00ad\u00f6\u0095\u00d23\u00c4\u0010l\u00b47\u000e\u0017o\u008c\u00a8\u0099\u00a2{\u0083i\u00fd@\u001b\u001b\u00a9q\u00d3vz\u00c9\u00e4\u00d7\u00b2\u008c\u0089\u0091<\u008b~Jhl\u00ebi\u00e2X)\u00d9\u0087\"\r\u0016\u00e4\u00f2\u00b9i\u00d0\u00c8\u00ef\u0018R7@\u008d\u0016fV\u001a\u0097B\u0082D\u00a9\u0016\u0003z\u00c1\u00f5\u0003\u00fa\u00c8\u00be\u0011\u00da;<\u00a7*\u0006\u00e9d\u009e\u00b6\u001dx\u00d9\u009b%\u00e2y\n{\u00f6d\u00ff\u0082\u0082_\u0087\u00fb\u00eb\u00133\u00c84P0;\u0086y\u00d6\u00b7\u0088\u00c5V!=\u0011\u00e87\u00fc\u0009\u00d0:\u0006\u00fb~9a\u00d7\u00a7\u001af\\\u0015\u00a1\u0083o\u00ae\u00fd\u00ef\u000f\u0083\u00dc\u0081\u00a0\u00fd\u00e9\u00b4\u001c\u0098\u00fe\u001c\u0008\u0093I^\u00f2\u000f\u00c0\u00b1>\u00b5\r\u000e\u00c6]\u00d1\u00f9s\u0089_\u0096\u00f5\u0015\u00cc\u0011\u0006:WG\u000c\"\u0000\u00a8\u00aa\u00b9\u0081\u00d9D\u00faJ\u0089\u0001o\u008c\u0002!=\u0010Z\u00f80j\u00dc\u0085\u00a5#\u00a9\u00ed\u00f7\u00a8B\u0004\u0003\u0002\u0003?y\u0006!\\Q\u00ca\u0003D\u001f\u00c3\u0017\u00d8\u0099\u00ba\u00f4\u00b1\u0001\u0006\u0095\u00e2\u00a2\u00ebk\u0097\u00b7\u00faA&\u00f2\u00cbq\u00d0O\u00ed\u008bu\u0009\u0005\u001c\u00db\u00e7\u00b6\u0018\u00029\u00a1\u0009X\u00fc>;\u009c\u0015z\u00be \u0019\u00ce3\u00bd\u00a8~j\u0084\u00b90L\u00b2W\u0010I\u00dbO\u0087I*\u00beg\u00a0)\u0080I\u0016\u0080\u0099;\u008bP\u0094\u0008\u008c\u00d8.\u00dc;\u008f\u00111\u000e\u00c3=\u0095\u00c8\u00bbV\u0005\u00f5;\u00b2O\u000f\rc\u0016\u00bd\u00f7\u00df\u0008Oo\u008dXG\u00b5\u00a5\u0012Hs\u00ddv-\u00c8\u000e\\M\u000f\u0080R3w&\u00c2\u00d1\u00b0\u0018J\u00e4\u009e\u00aa\u0012\u00a5P\u001c\u0090\u001f\u00c2T~\u00c2\u000c\u00a0G\u0085\u007f\u00195\u0097\u008f\u00ec\u0004j\u00938>\u0015\u00fd? \u00ff\u0093\u00ff\u00945\u0013J\u00c8\u00e5\u00cdR\u00cd\u008b{\u00a7'\u00aaH\u0010\u0092\u00aeh\u00bbV\u0095#\u001a\u000e\u00f0\u0080w\neQ\u00f3\u001a\u0007n\u0002<\u00d7p/\u001bj\u00d4)\u0005\u0095f 3\u00f8D\u00d2\u00c0\u008f\u0003x`\u00a3\u0085\r\u00c8*\u00c4'\u00e6\u00df\u009d\u008dO\u0004\u00b9;J\u001d\"g\u00b1\u0019\u0004XTS8T\u00fe\u00f8!\u00df0\u00c4\u00c3c\u00de\u00d0\u0017KP[\u00ed\u00c0\u009a\u0008\u00c7\u0017\u007f8\u008cd\u00a3\u00fa\u00ae\u00e5\u00bf\u000f\u00b6\u0099\u008d\u009c\u00d1i]\u00a8\u00c6\u0017\u00c6\u00f2\u00fb\u0014\u001d,\u00bf9Ia\u0087\u00dc{\u0009\u00e2JB\u009e\u00dc\u0005\u00c6\u00a1\u00a88\u0010<\u00edF\u008c\u00f2\u0086\u008dMn\u0083\u00c6V\u00d8\u009e7\u00bb\u0016\u00c5\u00c4\u00dcVR\u00b5\u0001B\u008e3\u0099\u00b15\u00bb\u00cb\u00d3\u00e6J\u0002\u001a\u00ebc\u001aq\u0081Uu\u00f9\u0012\u00f3\u0013\u00d2\\}\u00acs\u00ad\u0013>\u00a6\u000f\u001f\u0016\u00f1\u00dc\u00f5\u000fdM\u0006\u000e\u000c \u00d1F\u00ce\u0014t\u0080l\u0081\u001a\u0099\u0099\u0096\\\u00cdo\u00c3\u00f9\u009e\u00e2_Y\u00ea\u000f'\u0019?\u00ac3\u008d\u00f0\u00b7\u00b5\u00b3:\u00ffd\u00eb\u00fc\u000b\u00c0V\u00cf\u00d6@\rd\u00ce\u00f8\u0003\u00d6\u000f1\u00ee\u0084\u0015\u009cD\u00bb\u00ea\u00c2i_U\"Z\u00b9", "B\u00a7\u009c\u00ec\u0005\u009b\u000b6\u00edN\u0092\u00fc\u00b1\u00f8\u00be\u0019Y|\u00c1\u007f?Z\u00cet\u0011H\u0094\u00dd\u008a-W\u000e\u00afMr\u0082\u0092:\u00f0~7\u00d1\u0011\u00a4\u00e0\u0010i\u00e5\u00fa\u0002r\u0094\u00d8\u00a3\u00a41>\u00a0\u00a5:\u0005V\u0082\u00ae\u0083\u00f4\u001ap\u00d3\u00c7\u00c3\u001f\u00fdM\u00c2\"\u009c\u008cXf\u0019\u00d2\u00e8\u00ce\u00c7u\u0005U\u00da\u00c1x\u000c\u00c9\u000e\u0008U\u00a4b~\u00bf\u00cakz8%Q\u00d2a\u0017\u0002\u00ee\n\u000b-C\u0098\u0006ysn\u0018\u0096t\u00af\u009d\"\u00af\u00fd\"\u00d3+]\u001aFG(\u008dk\"j\u009em \u00aa\u0011\u00a2zI\u00a3\u00e8c[\u00a9\u00cdVG\u00d5\u00e9\u00da\u0003\u0019\u00065\u0006\u00a7\u00896i\u00c6<\u001aC\u00ff\u009d\n\u0081:\u00e4\u001f2\u00cdm\u008a\u00b3\u00a5\u00eb5G\u000b9\u000cbi+\u00d7\u00c7\u00fa\u0014F\u00ee\u0004\u00ed\u00b4\u00bc\u00f7\u00e0u\u0093f\u00b9;%yo\u00bb7\u0092\u001b"};
			char[] firstSegmentLengths = {'\u0014', '\u0018'};
			for (int part = 0; part < stringData.length; part++) {
				String data = stringData[part];
				int dataLength = data.length();
				int segmentLength = firstSegmentLengths[part];
				int pos = -1;
				while (true) {
					pos++;
					char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
					int index = 0;
					do {
						int mask;
						switch (index % 7) {
						case 0: mask = 82; break;
						case 1: mask = 71; break;
						case 2: mask = 53; break;
						case 3: mask = 97; break;
						case 4: mask = 61; break;
						case 5: mask = 115; break;
						default: mask = 32; break;
						}
						chars[index] = (char) (chars[index] ^ mask);
						index++;
					} while (index < chars.length);
					strings[count++] = new String(chars).intern();
					pos += segmentLength;
					if (pos >= dataLength) break;
					segmentLength = data.charAt(pos);
				}
			}
			encryptedStrings = strings;
			decryptedStrings = new String[59];

			// constantes inteiras: blocos de 8 bytes
			long[] ints = new long[3];
			int intCount = 0;
			String intData = "?\u00d2\u0080\u0096\u008b\u00fe\u00dc\u00fdZl\u00b6\u00d1\u00e8v\u00c1\u00e8\u001d8\u00c1}\u00e9\u00f9\u008c\u00fa";
			int intDataLength = intData.length();
			int offset = 0;
			do {
				byte[] bytes = intData.substring(offset, offset + 8).getBytes("ISO-8859-1");
				offset += 8;
				ints[intCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ 4243473978205996715L;
			} while (offset < intDataLength);
			encryptedInts = ints;
			decryptedInts = new Integer[3];

			// constantes longas: blocos de 8 bytes
			long[] longs = new long[8];
			int longCount = 0;
			String[] longData = {"]^s\u00d1c\u00b1i\u008cN{\u00a1xe\r*\u00c9\u0002&\u0008x\u0080\u00e7sq\u007f\u00c4VB\u00afZ\u00e5\u00abAhh\u00fcvD\u00d8&qn\u0082?q\u00e3\u00dfM\u00027\u0094\u00b5}\u0091d\u00ee", "H\u00b3y\u00e8\u0009\u00e3f#"};
			for (String data : longData) {
				int dataLength = data.length();
				int longOffset = 0;
				do {
					byte[] bytes = data.substring(longOffset, longOffset + 8).getBytes("ISO-8859-1");
					longOffset += 8;
					longs[longCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
							| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
							| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
							| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ 973588517683913795L;
				} while (longOffset < dataLength);
			}
			encryptedLongs = longs;
			decryptedLongs = new Long[8];
		} catch (Exception ex) {
			throw new ExceptionInInitializerError(ex);
		}
	}

	public SimuladorBrowserSIOP() throws ConexaoException, TransferenciaException {

		logger.debug(decryptString(-15884, -12134));
	}

	public void iniciaConexaoSIOP(String pastaTemp) throws ConexaoException, TransferenciaException, IOException {

		logger.debug(decryptString(-15904, -32601) + pastaTemp);

		// proxy - com AUTH e SEM AUTH
		if (!getProxyHost().isEmpty()) {
			if (getProxyUser().isEmpty()){
				consulta = new Consulta(new BrowserArgs(new File(pastaTemp),loginProperties.isHeadless(),new ProxyArgs(getProxyHost(),getProxyPort())),new Credentials(getCodigo(),getSenhaRede()));
			} else {
				consulta = new Consulta(new BrowserArgs(new File(pastaTemp),loginProperties.isHeadless(),new ProxyArgs(getProxyHost(),getProxyPort(),getProxyUser(),getProxyPwd())),new Credentials(getCodigo(),getSenhaRede()));
			}
		} else { // SEM PROXY
			consulta = new Consulta(new BrowserArgs(new File(pastaTemp),loginProperties.isHeadless(),null),new Credentials(getCodigo(),getSenhaRede()));
		}
	}

	public void transfereArquivo(String nomeArquivo) throws Exception {

		logger.debug(decryptString(-15898, -15575) + nomeArquivo);

		logger.info(decryptString(-15891, 10002) + nomeArquivo + decryptString(-15882, 32470));

		// o erro tratado no catch registra o resumo de tempo com mensagem propria
		boolean erroTratado = false;

		timeStart = Calendar.getInstance().getTimeInMillis();
		try {
			try {
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().registraArquivoObservador(nomeArquivo);

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().inicioProgressoConexaoObservador(StringUtils.rightPad(decryptString(-15889, 22217), decryptInt(28065, 374178715425036906L)));

				logger.debug(decryptString(-15897, -790));

				ChromeOptions chromeOptions = new ChromeOptions();
				// proxy - com AUTH e SEM AUTH
				if (consulta.args.getProxyArgs() != null) {

					Proxy proxy = new Proxy();
					String httpProxy = consulta.args.getProxyArgs().getHost() + ":" + consulta.args.getProxyArgs().getPort() ;

					proxy.setHttpProxy(httpProxy);
					proxy.setSslProxy(httpProxy);

					String proxyUser = consulta.args.getProxyArgs().getUser();

					if (proxyUser != null) {
						proxyUser = consulta.args.getProxyArgs().getUser() + ":" + consulta.args.getProxyArgs().getPassword();
						proxy.setProxyType(ProxyType.MANUAL);
						proxy.setHttpProxy(proxyUser + "@"+ httpProxy);
						proxy.setSslProxy(proxyUser + "@"+ httpProxy);
					}

					chromeOptions.setProxy(proxy);
				}

				chromeOptions.addArguments(decryptString(-15890, 10665));
				if (!consulta.args.isHeadless()) {
					chromeOptions.addArguments(decryptString(-15906, -7372));
				} 

				// CAMINHO DE DOWNLOAD
				Map<String, Object> preferencias = new HashMap<String, Object>();

				File file = new File(consulta.args.getDownloadDirectory().getAbsolutePath() + File.separatorChar + nomeArquivo);
				file.mkdirs();
				
				preferencias.put(decryptString(-15911, 10024), file.getAbsolutePath()); 
				chromeOptions.setExperimentalOption(decryptString(-15907, 4044), preferencias);
				
				// download de webdriver.chrome
				WebDriverManager.chromedriver().clearDriverCache().setup();

				driver = new ChromeDriver(chromeOptions);

				String firstTab = driver.getWindowHandle();

				logger.debug(decryptString(-15875, 20097));

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().inicioProgressoConexaoObservador(StringUtils.rightPad(decryptString(-15923, 30066) + nomeArquivo + decryptString(-15921, -13335), decryptInt(28853, 6957902855250626431L)), decryptInt(28853, 6957902855250626431L));
				logger.debug(decryptString(-15930, 5386) + nomeArquivo);

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().sucessoInicioArquivoObservador(StringUtils.rightPad(decryptString(-15873, 6589) + nomeArquivo + decryptString(-15900, 27079), decryptInt(28853, 6957902855250626431L)));

				logger.debug(decryptString(-15883, 28727));

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().inicioProgressoArquivoObservador(decryptInt(15764, 2871916006319360605L));

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				// Faz o login no portal do servidor
				driver.get( configLogin.getURLSiop());

				driver.findElement(By.xpath(decryptString(-15887, 13647))).click();

				// Preenche os campos com login e senha
				driver.findElement(By.id(decryptString(-15912, -32135))).sendKeys(consulta.creds.getCpf());
				driver.findElement(By.id(decryptString(-15885, 31285))).sendKeys(consulta.creds.getSenha());

				List<WebElement> botoesLogin = driver.findElements(By.id(decryptString(-15913, -30343)));
				botoesLogin.get(botoesLogin.size() - 1).click();

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				logger.debug(decryptString(-15925, -17264));

				// Verifica se a pagina exibiu alguma mensagem de falha no login
				String primeiraMensagem = decryptString(-15914, 1406);
				String segundaMensagem = decryptString(-15926, -8014);	

				WebDriverWait wait = null; 

				ExpectedCondition<WebElement> firstCondition = ExpectedConditions.presenceOfElementLocated(By.xpath(decryptString(-15876, -25902) + primeiraMensagem + decryptString(-15879, 29863))); 
				ExpectedCondition<WebElement> secondCondition = ExpectedConditions.presenceOfElementLocated(By.xpath(decryptString(-15922, -30543) + segundaMensagem + decryptString(-15901, 1775)));

				try {
					wait = new WebDriverWait(driver, Duration.ofSeconds(decryptLong(30765, 5542393359654861927L)), Duration.ofSeconds(0));
					if (wait.until(ExpectedConditions.or(firstCondition, secondCondition)) != null) throw new LoginException();
				} catch (LoginException e){

					WebElement elementoMensagem = driver.findElements(By.xpath(decryptString(-15922, -30543) + primeiraMensagem + decryptString(-15901, 1775))).stream().findFirst().orElse(null);
					if (elementoMensagem != null && elementoMensagem.isDisplayed()) {
						logger.error(primeiraMensagem);
						throw new LoginException(primeiraMensagem.toUpperCase());
					}

					logger.error(segundaMensagem);
					throw new LoginException(segundaMensagem.toUpperCase());
				} catch (TimeoutException e) {
					// nenhuma mensagem de falha apareceu dentro do tempo limite
				}

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				wait = new WebDriverWait(driver, Duration.ofSeconds(decryptLong(17659, 1131939714339930291L)), Duration.ofSeconds(0));

				// PROXIMA INSTRUCAO FORCA WAIT ATE O ELEMENTO SER LOCALIZADO
				logger.debug(decryptString(-15924, -5215));
				wait.until(ExpectedConditions.visibilityOfElementLocated(By.id(decryptString(-15886, -17694))));

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				logger.debug(decryptString(-15931, 22040));

				WebElement myDynamicElement1 = wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath(decryptString(-15936, 10906))));
				myDynamicElement1.click();

				Actions actions = new Actions(driver);
				WebElement menuHoverLink = driver.findElement(By.xpath (decryptString(-15874, -24184)));

				actions.moveToElement(menuHoverLink).perform();

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				WebElement myDynamicElement2 = wait.until(ExpectedConditions.elementToBeClickable(By.xpath(decryptString(-15934, 8607))));
				myDynamicElement2.click();

				logger.debug(decryptString(-15908, 21187));
				logger.debug(decryptString(-15910, 22396) + nomeArquivo);

				new FluentWait<WebDriver>(driver).withTimeout(Duration.ofSeconds(decryptLong(2779, 4898017406414212756L))).pollingEvery(Duration.ofSeconds(1))
				.until(ExpectedConditions.visibilityOfAllElementsLocatedBy(By.id(decryptString(-15892, 8615))));

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				new FluentWait<WebDriver>(driver).withTimeout(Duration.ofMillis(decryptLong(13081, 4985933874381059920L))).pollingEvery(Duration.ofMillis(decryptLong(21130, 1127282962431579846L)))
				.ignoring(NoSuchElementException.class).until(ExpectedConditions
						.visibilityOfAllElementsLocatedBy(By.xpath(decryptString(-15895, 16654) + nomeArquivo + decryptString(-15877, 2615))));

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				wait.until(ExpectedConditions.elementToBeClickable(By.xpath(decryptString(-15929, -29881) + nomeArquivo + decryptString(-15932, 18862)))).click();

				logger.debug(decryptString(-15903, 13017) + nomeArquivo + decryptString(-15909, 24226));

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				logger.debug(decryptString(-15880, -2592));
				wait.until(ExpectedConditions.elementToBeClickable(By.xpath(decryptString(-15888, -19361)))).click();

				logger.debug(decryptString(-15927, 27840));

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				consulta.aguardarSpinner(driver);
				logger.debug(decryptString(-15933, 25608));
				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				logger.debug(decryptString(-15928, -6937));

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				File[] files = file.listFiles();

				for (File f : files){
					if (!f.isDirectory()) f.delete();
				}

				Thread.sleep(decryptLong(18549, 5826692857360256059L));

				wait.until(ExpectedConditions.elementToBeClickable(By.xpath(decryptString(-15905, 5711)))).click();

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().atualizaProgressoArquivoObservador();

				Thread.sleep(decryptLong(31917, 9001679321031588070L));
				driver.switchTo().window(firstTab);

				verificaCancelamentoTransferencia();

				List<File> allFiles = consulta.findFiles(file);

				assert allFiles != null;

				// log de nome do arquivo transferido
				allFiles.forEach(f -> logger.debug(decryptString(-15902, -19345) + f.getAbsolutePath()));
				tamanho = 0L;

				for (File arquivo : allFiles){

					String content = new String(Files.readAllBytes(Paths.get(arquivo.toString())));
					tamanho = tamanho + content.length();

				} 

				verificaCancelamentoTransferencia();

				if (getTransferencia() != null) getTransferencia().tamanhoArquivoObservador("" + tamanho);

			} catch (Exception e) {
				throw new Exception(e.getMessage(), e);
			} finally {
				verificaCancelamentoTransferencia();
				if (getTransferencia() != null) getTransferencia().totalProgressoArquivoObservador();
			}

			verificaCancelamentoTransferencia();

			if (tamanho > 1L ) {
				logger.info(decryptString(-15899, 294) + nomeArquivo); 
				if (getTransferencia() != null) getTransferencia().sucessoArquivoObservador(nomeArquivo);

			} else {
				logger.info(decryptString(-15893, 13865) + nomeArquivo); 
				if (getTransferencia() != null) getTransferencia().avisoArquivoObservador(nomeArquivo);
			}

		} catch (Exception e){
			logger.info(decryptString(-15894, -20980) + nomeArquivo + decryptString(-15881, 12851) + e.getMessage());
			if (e.getCause() instanceof LoginException) throw new LoginException(e.getMessage(), e);

			if (getTransferencia() != null) getTransferencia().erroArquivoObservador(nomeArquivo,e.getMessage());

			erroTratado = true;
		} finally {
			if (getTransferencia() != null) {Thread.sleep(decryptLong(17773, 8234471122446844192L));getTransferencia().fimProgressoArquivoObservador();}
			timeEnd = Calendar.getInstance().getTimeInMillis(); timeElapse = timeEnd - timeStart; timeTotal = timeTotal + timeElapse;
			if (erroTratado) {
				logger.info(decryptString(-15896, -30601) + getTimeString(timeElapse) + decryptString(-15935, 31296) + getTimeString(timeTotal));
			} else {
				logger.info(decryptString(-15915, -31496) + getTimeString(timeElapse) + decryptString(-15878, 26878) + getTimeString(timeTotal));
			}
			if (driver != null) driver.quit();
		}
	}

	// decodifica a string cifrada indicada pelo par (id, key), guardando o resultado
	private static String decryptString(int id, int key) {
		int index = (id ^ 0xffffc1ef) & 0xffff;
		if (decryptedStrings[index] == null) {
			char[] chars = encryptedStrings[index].toCharArray();
			int seed;
			switch (chars[0] & 0xff) {
			case 0: seed = 237; break;
			case 1: seed = 80; break;
			case 2: seed = 28; break;
			case 3: seed = 123; break;
			case 4: seed = 88; break;
			case 5: seed = 8; break;
			case 6: seed = 180; break;
			case 7: seed = 199; break;
			case 8: seed = 214; break;
			case 9: seed = 225; break;
			case 10: seed = 172; break;
			case 11: seed = 104; break;
			case 12: seed = 39; break;
			case 13: seed = 148; break;
			case 14: seed = 130; break;
			case 15: seed = 198; break;
			case 16: seed = 91; break;
			case 17: seed = 58; break;
			case 18: seed = 131; break;
			case 19: seed = 133; break;
			case 20: seed = 184; break;
			case 21: seed = 149; break;
			case 22: seed = 171; break;
			case 23: seed = 27; break;
			case 24: seed = 40; break;
			case 25: seed = 236; break;
			case 26: seed = 26; break;
			case 27: seed = 151; break;
			case 28: seed = 140; break;
			case 29: seed = 182; break;
			case 30: seed = 118; break;
			case 31: seed = 9; break;
			case 32: seed = 70; break;
			case 33: seed = 244; break;
			case 34: seed = 85; break;
			case 35: seed = 174; break;
			case 36: seed = 249; break;
			case 37: seed = 100; break;
			case 38: seed = 165; break;
			case 39: seed = 15; break;
			case 40: seed = 193; break;
			case 41: seed = 94; break;
			case 42: seed = 242; break;
			case 43: seed = 53; break;
			case 44: seed = 158; break;
			case 45: seed = 84; break;
			case 46: seed = 226; break;
			case 47: seed = 222; break;
			case 48: seed = 169; break;
			case 49: seed = 134; break;
			case 50: seed = 17; break;
			case 51: seed = 14; break;
			case 52: seed = 109; break;
			case 53: seed = 31; break;
			case 54: seed = 190; break;
			case 55: seed = 173; break;
			case 56: seed = 209; break;
			case 57: seed = 202; break;
			case 58: seed = 247; break;
			case 59: seed = 43; break;
			case 60: seed = 18; break;
			case 61: seed = 82; break;
			case 62: seed = 121; break;
			case 63: seed = 163; break;
			case 64: seed = 42; break;
			case 65: seed = 1; break;
			case 66: seed = 99; break;
			case 67: seed = 201; break;
			case 68: seed = 144; break;
			case 69: seed = 64; break;
			case 70: seed = 122; break;
			case 71: seed = 243; break;
			case 72: seed = 110; break;
			case 73: seed = 194; break;
			case 74: seed = 83; break;
			case 75: seed = 81; break;
			case 76: seed = 61; break;
			case 77: seed = 29; break;
			case 78: seed = 170; break;
			case 79: seed = 218; break;
			case 80: seed = 124; break;
			case 81: seed = 126; break;
			case 82: seed = 250; break;
			case 83: seed = 185; break;
			case 84: seed = 45; break;
			case 85: seed = 145; break;
			case 86: seed = 210; break;
			case 87: seed = 188; break;
			case 88: seed = 215; break;
			case 89: seed = 105; break;
			case 90: seed = 44; break;
			case 91: seed = 55; break;
			case 92: seed = 51; break;
			case 93: seed = 152; break;
			case 94: seed = 54; break;
			case 95: seed = 87; break;
			case 96: seed = 73; break;
			case 97: seed = 159; break;
			case 98: seed = 102; break;
			case 99: seed = 241; break;
			case 100: seed = 46; break;
			case 101: seed = 113; break;
			case 102: seed = 207; break;
			case 103: seed = 217; break;
			case 104: seed = 125; break;
			case 105: seed = 63; break;
			case 106: seed = 20; break;
			case 107: seed = 32; break;
			case 108: seed = 12; break;
			case 109: seed = 93; break;
			case 110: seed = 6; break;
			case 111: seed = 5; break;
			case 112: seed = 141; break;
			case 113: seed = 60; break;
			case 114: seed = 128; break;
			case 115: seed = 227; break;
			case 116: seed = 111; break;
			case 117: seed = 11; break;
			case 118: seed = 35; break;
			case 119: seed = 24; break;
			case 120: seed = 235; break;
			case 121: seed = 127; break;
			case 122: seed = 71; break;
			case 123: seed = 200; break;
			case 124: seed = 22; break;
			case 125: seed = 21; break;
			case 126: seed = 78; break;
			case 127: seed = 167; break;
			case 128: seed = 156; break;
			case 129: seed = 240; break;
			case 130: seed = 253; break;
			case 131: seed = 101; break;
			case 132: seed = 238; break;
			case 133: seed = 2; break;
			case 134: seed = 196; break;
			case 135: seed = 231; break;
			case 136: seed = 166; break;
			case 137: seed = 129; break;
			case 138: seed = 30; break;
			case 139: seed = 136; break;
			case 140: seed = 112; break;
			case 141: seed = 98; break;
			case 142: seed = 132; break;
			case 143: seed = 204; break;
			case 144: seed = 3; break;
			case 145: seed = 115; break;
			case 146: seed = 176; break;
			case 147: seed = 75; break;
			case 148: seed = 187; break;
			case 149: seed = 77; break;
			case 150: seed = 120; break;
			case 151: seed = 52; break;
			case 152: seed = 34; break;
			case 153: seed = 203; break;
			case 154: seed = 186; break;
			case 155: seed = 232; break;
			case 156: seed = 90; break;
			case 157: seed = 179; break;
			case 158: seed = 33; break;
			case 159: seed = 224; break;
			case 160: seed = 59; break;
			case 161: seed = 223; break;
			case 162: seed = 0; break;
			case 163: seed = 183; break;
			case 164: seed = 212; break;
			case 165: seed = 157; break;
			case 166: seed = 41; break;
			case 167: seed = 97; break;
			case 168: seed = 96; break;
			case 169: seed = 16; break;
			case 170: seed = 92; break;
			case 171: seed = 168; break;
			case 172: seed = 116; break;
			case 173: seed = 147; break;
			case 174: seed = 143; break;
			case 175: seed = 49; break;
			case 176: seed = 197; break;
			case 177: seed = 189; break;
			case 178: seed = 178; break;
			case 179: seed = 137; break;
			case 180: seed = 23; break;
			case 181: seed = 221; break;
			case 182: seed = 65; break;
			case 183: seed = 175; break;
			case 184: seed = 191; break;
			case 185: seed = 117; break;
			case 186: seed = 108; break;
			case 187: seed = 216; break;
			case 188: seed = 37; break;
			case 189: seed = 234; break;
			case 190: seed = 79; break;
			case 191: seed = 86; break;
			case 192: seed = 239; break;
			case 193: seed = 220; break;
			case 194: seed = 208; break;
			case 195: seed = 62; break;
			case 196: seed = 72; break;
			case 197: seed = 36; break;
			case 198: seed = 248; break;
			case 199: seed = 114; break;
			case 200: seed = 213; break;
			case 201: seed = 154; break;
			case 202: seed = 251; break;
			case 203: seed = 95; break;
			case 204: seed = 76; break;
			case 205: seed = 254; break;
			case 206: seed = 13; break;
			case 207: seed = 103; break;
			case 208: seed = 10; break;
			case 209: seed = 164; break;
			case 210: seed = 25; break;
			case 211: seed = 47; break;
			case 212: seed = 19; break;
			case 213: seed = 155; break;
			case 214: seed = 206; break;
			case 215: seed = 177; break;
			case 216: seed = 255; break;
			case 217: seed = 56; break;
			case 218: seed = 106; break;
			case 219: seed = 146; break;
			case 220: seed = 150; break;
			case 221: seed = 230; break;
			case 222: seed = 246; break;
			case 223: seed = 192; break;
			case 224: seed = 48; break;
			case 225: seed = 138; break;
			case 226: seed = 181; break;
			case 227: seed = 50; break;
			case 228: seed = 142; break;
			case 229: seed = 139; break;
			case 230: seed = 67; break;
			case 231: seed = 195; break;
			case 232: seed = 245; break;
			case 233: seed = 38; break;
			case 234: seed = 228; break;
			case 235: seed = 135; break;
			case 236: seed = 211; break;
			case 237: seed = 252; break;
			case 238: seed = 229; break;
			case 239: seed = 66; break;
			case 240: seed = 205; break;
			case 241: seed = 119; break;
			case 242: seed = 219; break;
			case 243: seed = 57; break;
			case 244: seed = 69; break;
			case 245: seed = 233; break;
			case 246: seed = 89; break;
			case 247: seed = 160; break;
			case 248: seed = 162; break;
			case 249: seed = 161; break;
			case 250: seed = 74; break;
			case 251: seed = 107; break;
			case 252: seed = 7; break;
			case 253: seed = 4; break;
			case 254: seed = 68; break;
			default: seed = 153; break;
			}
			int evenMask = (key & 0xff) - seed;
			if (evenMask < 0) {
				evenMask += 256;
			}
			int oddMask = ((key & 0xffff) >>> 8) - seed;
			if (oddMask < 0) {
				oddMask += 256;
			}
			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] = (char) (chars[i] ^ evenMask);
					evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[i]) & 0xff;
				} else {
					chars[i] = (char) (chars[i] ^ oddMask);
					oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[i]) & 0xff;
				}
			}
			decryptedStrings[index] = new String(chars).intern();
		}
		return decryptedStrings[index];
	}

	private static int decryptInt(int id, long key) {
		int index = id ^ (int) (key & 0x7fffL) ^ 0x37cb;
		if (decryptedInts[index] == null) {
			decryptedInts[index] = (int) (encryptedInts[index] ^ key);
		}
		return decryptedInts[index];
	}

	private static long decryptLong(int id, long key) {
		int index = (id ^ (int) key ^ 0x444e) & 0x7fff;
		if (decryptedLongs[index] == null) {
			decryptedLongs[index] = encryptedLongs[index] ^ key;
		}
		return decryptedLongs[index];
	}

}
