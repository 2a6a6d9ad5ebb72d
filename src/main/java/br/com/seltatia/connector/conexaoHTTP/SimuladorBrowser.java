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
			String dados = "";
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
				dados = "";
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
			String bytesDados = "";
			int tamanhoBytes = bytesDados.length();
			int deslocamento = 0;
			boolean segundoBlocoValores = false;
			while (true) {
				byte[] bytes = bytesDados.substring(deslocamento, deslocamento + 8).getBytes("");
				deslocamento += 8;
				long valor = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				valores[quantidadeValores++] = valor ^ 3834303413647750807L;
				if (deslocamento >= tamanhoBytes) {
					if (segundoBlocoValores) {
						break;
					}
					bytesDados = "";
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
						triplet: {
							try {
								page.close();
								break triplet;
							} catch (Exception exception) {
								break triplet;
							} finally {
								page = null;
							}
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
		int indexCodigo = this.htmlLista.indexOf(decifraTexto(23081, -2900) + codigo + "");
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
		logger.debug(decifraTexto(23057, 7679) + local + decifraTexto(23131, -8461) + ugArquivo + "");
		logger.debug(decifraTexto(23098, 2825) + caminhoPastaLocal + "");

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
			control += ";" + arquivo.getVaInicial() + ";" + arquivo.getVaFinal() + "";
			control += ";" + arquivo.getDestino() + "";
			control += ";" + arquivo.getDataInicial() + ";" + arquivo.getDataFinal() + "";
			control += ";" + arquivo.getData() + ";" + arquivo.getHora() + "";
			control += ";" + arquivo.getQuantidadeRegistros() + ";" + arquivo.getTamanhoArquivo();
		} else {
			control += ";" + arquivo.getUGInical() + ";" + arquivo.getUGFinal() + "";
			control += ";" + arquivo.getContaInicial() + ";" + arquivo.getContaFinal() + "";
			control += ";" + arquivo.getOrgaoInicial() + ";" + arquivo.getOrgaoFinal() + "";
			control += ";" + arquivo.getUOInicial() + ";" + arquivo.getUOFinal() + "";
			control += ";" + arquivo.getDestino() + "";
			control += ";" + arquivo.getDataInicial() + ";" + arquivo.getDataFinal() + "";
			control += ";" + arquivo.getData() + ";" + arquivo.getHora() + "";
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
			logger.error(decifraTexto(23134, 2236) + origem + decifraTexto(23096, 16457) + destino + "", exception);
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
			logger.error(decifraTexto(23162, -28270) + nomeArquivo + "", exception);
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
		logger.debug(decifraTexto(23044, 19944), Integer.valueOf(tempo));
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
		SimuladorBrowser.logger.debug(decifraTexto(23088, 29593));

		SimuladorBrowser.logger.debug(decifraTexto(23108, -371));
		Iterator<Object> iterator = prop.keySet().iterator();

		
		while (iterator.hasNext()) {
			Object key = iterator.next();
			String valor = Util.decrypt(prop.get(key).toString());
			// não expõe a senha do proxy no log
			if (key.equals(decifraTexto(23073, 19962))) {
				valor = "****";
			}
			SimuladorBrowser.logger.debug(decifraTexto(23132, -23065) + key + decifraTexto(23046, 30263) + valor);
		}
		SimuladorBrowser.logger.debug(decifraTexto(23160, 7648));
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
