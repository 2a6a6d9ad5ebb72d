package br.com.seltatia.connector.conexaoHTTP;

import br.com.seltatia.connector.arquivos.ArquivoTransferencia;
import br.com.seltatia.connector.exception.ConexaoException;
import br.com.seltatia.connector.exception.TransferenciaException;

import com.microsoft.playwright.ElementHandle;
import com.microsoft.playwright.Page;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Scanner;
import java.util.Vector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimuladorBrowserSTA extends SimuladorBrowserWEB{
	
	private static final Logger logger = LogManager.getLogger(SimuladorBrowserSTA.class);
	
	// Textos e valores codificados, carregados no bloco estatico e decodificados sob demanda
	private static final String[] textosCodificados = new String[48];
	private static final String[] textosDecodificados = new String[48];
	private static final long[] valoresCodificados = new long[3];
	private static final Integer[] valoresDecodificados = new Integer[3];
	
	static {
		// Cada bloco traz textos precedidos do proprio tamanho; o tamanho do primeiro texto de cada bloco e fixo
		String[] blocos = { "\u00ce`r\u00ee\u00e7s1k%+4>%\u009f}\u00b3\u00ed\u00fac\u0002t\u00b6\u00af`\u0019\u00ac\u0087O\nR\u00fc\u00d6\u008e\u00b1(\u0082qm\u00a79a\u009e\u00b7\u00dc{kz\u00d0+\u00d2\u0004\ne\u00fbB\u0010I\u00a79\u00b8\u00f1\u00eb2\u000f\u00bb\u0003\u008cy\u0019\u000c\u0089\u00e3\u001e\u00d2x\u00c0\u00a4\u00f5w\u00be\u0013\u00b8\u00beJD\u00c4|\u00de\u0091\u00bb\u0016\u00cb*/\u00d2\u007f\u0088\u00d7&\u00c2G=W\u0004\u0018\u00d3\u00a4@-\u00fc\u00fd\u0093F\u00d3\u000e\u00e4\u0084\u00d9\u00c5C\u0094B}9\u00d4\u009fx\u00ce\u00ae\u0002l\u00c0\u00dcda\u0000\u00d3w\u0015\u009b\u00e45lKr\u0002\u00b6\u00b5\u00c2\u00fc\u00a0\u00d0\u0087r\u000f<\u001b\u00d8\u00b1.\u00f2tq{!\u0085\u0013\u0009\u00fc\u00ab \u00e6\u009eFx%\u00ec\u00a4`\u00fb\u00d0\"\u0089\u00cc\u00d2x\u00b0-\u000b\u0019\u0092w\u00c4/~\u00f4E\u00ccs\u00da\u00ef\u009d\u00ef\u0019\u00b2\u00c9\u00fd\u00db\u0016\u00d5\u000f\u00bf\u00ee\u00b1\u00c7k\u00fd\u00bcK\u007f\u00b5\u00bcw\u00c0\u0012\u00f3LA\u00a1\u0009lN\u009d\u0094rB\u00a8\u0093\u0014\u0001n\u0008i\u0081!\u00c9\u0085\u00ff.\u00ba\u0018^\u008e<\u0005\u00b4\u008e\u00eb5\u0088)\u00f3\u008c\u00d0\\\u001f\u0084\u00a5\u008a\u00e9T\u00ec~\u007f\u0013\u0002\u00d4\u00f5\u000fyM\u00d2\u00b8\u001bt-\u00f2Pv\u00f3o\u00b8sR\u0004z\u00cd\u00e8\u0083\u0006Gi\u00b9\u0091\u008cE\u0003Z\u0003\u00ce\u000f|r$Ta\u0083k\u000c\u00d3\u00ac\u00a4\u0096\u00d6\u00ab\u00cf\u0004\u00b30^\u00d5\u0004\u0007\u00dcZu\u0004\u0005J\u0088\u009a\u0015\u0010G\u000e\u0011`\u00e4\u0092\u00d9\u0007y\u00cb\u00ea,- \u00de\u00b03\u00aa\u00dfB\u0002:\u00bc\u001b\u0019|\u0084\u0086\u00a8\u00e5F*\u00a3\u00b2\u0092\u00fdp<~\u000fC\u00b0\u00b4\u001f\u0081\u009b\u00c5\u00dc[\n\u00a2\u0015\u001c%\u00c3%CuXQ2\u00fe\u00b8-7\u00e1\u00c7\u00f0v\u00c6!E\u00d1\u0001u\"\u00d2\u00cd\u00ac,\u0082\u00ab\u00c6\u00ed\u00f8\u0090\u00f9\u001e\u0006H\u00d8\u00d2\u00d7F?\u0009\u0098\u0092\u00d4oa\u00b2\u00a4\u00b5u\\\u008c\u0096-!\u0011@MC\u00a5\u0080a\u00a9Y\u00eb\u0000\u00d5\u00de\u00e7\u00c3\nK\u00fe\u0006:\u0016\u00f8\u00fe\u001b\u009b\u000f\u001a\u00c9O\u00c0H\u00de\u0097\u009e\u00a1\u0086\u00d5\u00e1ed\u00ab\u0007L(.?/5\u00c1\u0007\u00070Z\u00e8\u001f\u009f\u00c7\u001f=\u0085*\u00d1I\u0009\u00b0.\u00d8\u00de\u00ea\u0013\u008a\u00a82\u00ba\u00fa\u0097\u00ec/\u0018D\u001b\u00a3\u00cb\u00aa$Mr\u009a\u00f1\u0009\u00da\n\u0005\u00dc\u00f7\u00dd%F+\u000f1\u009d\u00efB\u00fd\u009a\u00a5\u00d0\u00e1E\u0002\u00dc\u00bdY\u00ab\u0012I\u0091\u008e;\u00e9Rn\u00dc\u00a6l2&dG\u00fc`\u0009\u001e\u00083\u0097\u000b\u0088\rn(s\n\u00bdSz\u008c\u00c3\u00a0m\u001b% \u0007\u00bc\u008f\u00c6\u0089W9\u0080\r.;\u00f8\u00ee\u00f4l\n\u001b`\u0094\u00dfrQ\u0003\u00f6D[\u0006v!q\u0018*G", "Fl\u00c4t9H\u00b9Lr\u00dc6\u00a1\u00e8\r\u00e2\u0099\u00ea\u00b6\u00c0\u00c4\u001e\u00cf\u0013\\\u0083\u00be\u00ee\u0012\u00b3k\u001fd\u00e5E\u001c\u0017e:q7\u0012\u00ee\u00e3\u00a4Ka}fW\u0083y\u0018E\u00bd\u0086\u00ca\u0013\u008a\u000e\u0011 (\u00c1\u009f\u0093\u001e\u0091\u00c3\u00cf\u0017%\u00bf7\u007f\u0005\u000eJ\u00e3T\u00c0yL\u00b9W\u00d3\u0009\u00bc\u00b8\u008b\u00d0\u00f9\u00dc-\"W\u00f1s\u00d8b\"\u00c7\\#Gx\u0002\u00df\u00edo(T\u009e\u008d\u001d\u000c\u00ce\u0084\u00fc\u00c3\u0086\u0012\u00d59(\u00d0;\u008c\u00bc\u0010=C\u00cd\u00eb\u00a7\u00ff;t.\u00d0YQb\u0004)\u001e" };
		int[] tamanhosIniciais = { 24, 60 };
		int total = 0;
		for (int bloco = 0; bloco < blocos.length; bloco++) {
			String dados = blocos[bloco];
			int tamanho = tamanhosIniciais[bloco];
			int posicao = 0;
			while (true) {
				char[] caracteres = dados.substring(posicao, posicao + tamanho).toCharArray();
				for (int j = 0; j < caracteres.length; j++) {
					caracteres[j] = (char) (caracteres[j] ^ chaveBloco(j % 7));
				}
				textosCodificados[total++] = new String(caracteres).intern();
				posicao += tamanho;
				if (posicao >= dados.length()) {
					break;
				}
				tamanho = dados.charAt(posicao);
				posicao++;
			}
		}
		try {
			String dados = "$\u00a0\u00dazp\u0012\u00be\u00a6\u0003\u00ba\u008e\u0093\u00f31\u00d0ZU\u0004'\u00925\u00ba^\u0012";
			int indice = 0;
			int posicao = 0;
			do {
				byte[] bytes = dados.substring(posicao, posicao + 8).getBytes("ISO-8859-1");
				long valor = 0;
				for (int j = 0; j < 8; j++) {
					valor = valor << 8 | bytes[j] & 0xffL;
				}
				valoresCodificados[indice++] = valor ^ 3010861328835047934L;
				posicao += 8;
			} while (posicao < dados.length());
		} catch (UnsupportedEncodingException exception) {
			throw new ExceptionInInitializerError(exception);
		}
	}

	public SimuladorBrowserSTA() throws ConexaoException,TransferenciaException {
		super();
		logger.debug(decodificaTexto(2141, 9532));

	}
	

	
	
	@Override
	public void transfereArquivo(Page navegadorWeb, String caminhoDestino, ArquivoTransferencia arquivo) throws IOException,	ConexaoException, TransferenciaException {
		logger.debug(String.format(decodificaTexto(2153, 17640).replaceAll(decodificaTexto(2121, 21354), decodificaTexto(2143, -28406)) + decodificaTexto(2124, 14914), navegadorWeb, caminhoDestino , arquivo + decodificaTexto(2140, 18664)));
		
		String nomeArquivoTentativa;
		String nomeArquivoBase;
		String nomeArquivoCompleto;
		Date dataArquivoMaisRecente = null;
		
		String nomeArquivo = arquivo.getNomeArquivoRemoto();
		String dataInicio = arquivo.getData();
		String horaTermino = arquivo.getHora();
		String prefixoArquivo = arquivo.getPrefixo();
		
		Vector listaArquivos = recuperaListaArquivo(dataInicio, horaTermino, prefixoArquivo);
		logger.debug(decodificaTexto(2123, -24736) + nomeArquivo + decodificaTexto(2144, 21212) + prefixoArquivo);
		verificaCancelamentoTransferencia();
		if(getTransferencia() != null){
			getTransferencia().inicioProgressoConexaoObservador(nomeArquivo);
		}
		
		if(listaArquivos.size() > 0){
			
			if(nomeArquivo.contains(decodificaTexto(2156, 1359))){
				//Pega a data do arquivo mais recente - ultimo indice da lista ordenada
				dataArquivoMaisRecente = getDateFile(listaArquivos.get(listaArquivos.size()-1).toString());
			}
			
			for(int cont = 0; cont < listaArquivos.size(); cont++){
				//Ignora arquivos com data diferente da mais recente
				if(nomeArquivo.contains(decodificaTexto(2137, -10248)) && (dataArquivoMaisRecente.compareTo(getDateFile(listaArquivos.get(cont).toString())) != 0 )){
					continue;
				}
				nomeArquivoBase = listaArquivos.get(cont).toString();
				nomeArquivoCompleto = listaArquivos.get(cont).toString();
				
				logger.info(decodificaTexto(2126, 30253) + nomeArquivoCompleto + decodificaTexto(2148, -27625));
				
				boolean falhou = false;
				try{
					try{
						timeStart = Calendar.getInstance().getTimeInMillis();
						verificaCancelamentoTransferencia();
						if(getTransferencia() != null){
							getTransferencia().sucessoInicioArquivoObservador(nomeArquivoCompleto);
						}
						
						nomeArquivoTentativa = nomeArquivoBase + decodificaTexto(2151, 8732);
						if(recuperaArquivo(nomeArquivoTentativa)){
							verificaCancelamentoTransferencia();
							ElementHandle elementHandle = recuperaHttpArquivo(nomeArquivoTentativa);
							verificaCancelamentoTransferencia();
							transfereArquivo(navegadorWeb, elementHandle, caminhoDestino, nomeArquivoTentativa, nomeArquivoCompleto + decodificaTexto(2135, 15202));
							
						}else{
							nomeArquivoTentativa = nomeArquivoBase + decodificaTexto(2135, 15202);
							if(recuperaArquivo(nomeArquivoTentativa)){
								verificaCancelamentoTransferencia();
								ElementHandle elementHandle = recuperaHttpArquivo(nomeArquivoTentativa);
								verificaCancelamentoTransferencia();
								transfereArquivo(navegadorWeb, elementHandle, caminhoDestino, nomeArquivoTentativa,nomeArquivoCompleto + decodificaTexto(2135, 15202));
								
							}else{
								throw new TransferenciaException(decodificaTexto(2155, -10284));
							}
						}
						
						nomeArquivoTentativa = nomeArquivoBase + decodificaTexto(2150, -31786);
						if(recuperaArquivo(nomeArquivoTentativa)){
							verificaCancelamentoTransferencia();
							ElementHandle elementHandle = recuperaHttpArquivo(nomeArquivoTentativa);
							verificaCancelamentoTransferencia();
							transfereArquivo(navegadorWeb, elementHandle, caminhoDestino, nomeArquivoTentativa, nomeArquivoCompleto + decodificaTexto(2130, 10198));
							
						}else{
							nomeArquivoTentativa = nomeArquivoBase + decodificaTexto(2117, -11051);
							if(recuperaArquivo(nomeArquivoTentativa)){
								verificaCancelamentoTransferencia();
								ElementHandle elementHandle = recuperaHttpArquivo(nomeArquivoTentativa);
								verificaCancelamentoTransferencia();
								transfereArquivo(navegadorWeb, elementHandle, caminhoDestino, nomeArquivoTentativa, nomeArquivoCompleto + decodificaTexto(2117, -11051));
								
							}else{
								throw new TransferenciaException(decodificaTexto(2113, -26181));
							}
						}
						
						logger.info(decodificaTexto(2128, 31242) + nomeArquivoCompleto);
						verificaCancelamentoTransferencia();
						if(getTransferencia() != null){
							getTransferencia().sucessoArquivoObservador(nomeArquivo, nomeArquivoCompleto);
						}
						
					}
					catch(Exception exception){
						
						logger.info(decodificaTexto(2139, -11088) + nomeArquivoCompleto + decodificaTexto(2125, -22114) + exception.getMessage());
						
						if(getTransferencia() != null){
							getTransferencia().erroArquivoObservador(nomeArquivoCompleto, exception.getMessage());
						}
						falhou = true;
					}
				}finally{
					timeEnd = Calendar.getInstance().getTimeInMillis();
					timeElapse = timeEnd - timeStart;
					timeTotal += timeElapse;
					if(falhou){
						logger.info(decodificaTexto(2142, -8546) + getTimeString(timeElapse) + decodificaTexto(2147, -28958) + getTimeString(timeTotal));
					}else{
						logger.info(decodificaTexto(2146, 17633) + getTimeString(timeElapse) + decodificaTexto(2116, 25293) + getTimeString(timeTotal));
					}
				}
				//Interrompe a lista apos a primeira falha
				if(falhou){
					break;
				}
			}
		} else{
			logger.debug(decodificaTexto(2120, -10029) + nomeArquivo + decodificaTexto(2112, -14891) + prefixoArquivo);
			if(getTransferencia() != null){
				getTransferencia().avisoArquivoObservador(nomeArquivo);
			}
		}
		
		logger.debug(decodificaTexto(2122, -20138) + nomeArquivo);
	}

	
	
	
	/**
	 * Recupera a listagem de arquivos obtida da STA.
	 * 
	 * @return lista de arquivos disponiveis na STA.
	 *
	 */
	public Vector recuperaListaArquivo(String dataInicio, String dataFim, String prefixoArquivo){
		logger.debug(decodificaTexto(2149, -24037));
		
		String linha;
		String nomeArquivo;
		Vector listaArquivos = new Vector();
		Object[] arrayOrdenadoArquivos;
		
		//Percorre a listagem HTML, colhendo dados
		Scanner scanner = new Scanner(htmlLista);
		while(scanner.hasNextLine()){
			linha = scanner.nextLine();
			if(linha.contains(decodificaTexto(2145, 1111)) && linha.contains(decodificaTexto(2117, -11051))){
				nomeArquivo = getNameFile(linha);
				if(getPrefixoFile(nomeArquivo).equals(prefixoArquivo)){
					if(!getDateFile(nomeArquivo).before(getDateString(dataInicio))){
						if(!getDateFile(nomeArquivo).after(getDateString(dataFim))){
							listaArquivos.addElement(nomeArquivo);
						}
					}
				}
			}
		}
		scanner.close();
			
		//ordena array	
		arrayOrdenadoArquivos = listaArquivos.toArray();
		Arrays.sort(arrayOrdenadoArquivos, new ComparadorDataArquivo(this));
		listaArquivos = new Vector(Arrays.asList(arrayOrdenadoArquivos));
		
		return listaArquivos;
		
	}
	

	/**
	 * Verifica se um arquivo especifico esta na lista de arquivos disponiveis.
	 * 
	 * @param nomeArquivo Nome do arquivo a ser validado.
	 * @return true se o arquivo consta na listagem.
	 */
	private boolean recuperaArquivo(String nomeArquivo) {
		logger.debug(decodificaTexto(2138, 27489));
		return htmlLista.indexOf(decodificaTexto(2129, 31025) + nomeArquivo + "\"") > -1;
	}

	
	
	
	/**
	 * Descarrega efetivamente o arquivo do servidor.
	 * <p>
	 * Trata transferencia para arquivos texto ou compactados.
	 * 
	 * @param navegadorWeb pagina do navegador para onde vai a requisicao.
	 * @param elementHandle elemento da pagina para recuperar o arquivo.
	 * @param caminhoDestino path onde o arquivo sera gravado.
	 * @param nomeArquivoOrigem arquivo do servidor.
	 * @param nomeArquivoDestino arquivo a ser gravado.
	 * @throws TransferenciaException 
	 * @throws IOException 
	 */
	private void transfereArquivo(Page navegadorWeb, ElementHandle elementHandle, String caminhoDestino, String nomeArquivoOrigem, String nomeArquivoDestino) throws TransferenciaException, IOException, ParseException{
		logger.debug(decodificaTexto(2118, 18514));
		logger.debug(decodificaTexto(2136, 5923) + nomeArquivoOrigem + decodificaTexto(2159, 28556) + gestora);
		logger.debug(decodificaTexto(2158, 9525) + caminhoDestino);
		
		
		//Grava arquivo em disco
		try{
			logger.debug(decodificaTexto(2119, 7055) + nomeArquivoOrigem);
			
			if(nomeArquivoOrigem.contains(decodificaTexto(2114, 14555))){
				if(getTransferencia() != null){
					getTransferencia().inicioProgressoArquivoObservador(0);
				}
			}
			File arquivoRemoto = gravaArquivoDisco(navegadorWeb, elementHandle, caminhoDestino, nomeArquivoOrigem, nomeArquivoDestino);
			
			if(arquivoRemoto.getName().contains(decodificaTexto(2135, 15202))){
				if(getTransferencia() != null){
					getTransferencia().totalProgressoArquivoObservador();
				}
			}
			
			logger.debug(decodificaTexto(2152, 28962) + arquivoRemoto.length());
			
			if(nomeArquivoOrigem.contains(decodificaTexto(2133, 28274))){
				//Arquivo compactado recebe tratamento diferenciado
				logger.debug(decodificaTexto(2115, 12467) + nomeArquivoDestino);
				File arquivoCompactado = new File(caminhoDestino + File.separator + nomeArquivoDestino);
				arquivoCompactado.delete();
				logger.debug(decodificaTexto(2132, 3362) + nomeArquivoOrigem + decodificaTexto(2134, -32421) + nomeArquivoDestino);
				descompactaArquivo(caminhoDestino + File.separator + nomeArquivoOrigem, caminhoDestino +File.separator+ nomeArquivoDestino);
			}
			
			if(nomeArquivoOrigem.contains(decodificaTexto(2135, 15202))){
				if(getTransferencia() != null){
					getTransferencia().tamanhoArquivoObservador(""+new File(caminhoDestino + File.separator + nomeArquivoDestino).length());
				}
				
			}
		}
		catch(Throwable exception){
			if(nomeArquivoOrigem.contains(decodificaTexto(2133, 28274))){
				logger.debug(decodificaTexto(2154, -16127) + nomeArquivoOrigem);
				File arquivoCorrompido = new File(caminhoDestino + File.separator + nomeArquivoOrigem);
				arquivoCorrompido.delete();
			}
			if(getTransferencia() != null){
				getTransferencia().fimProgressoArquivoObservador();
			}
		throw exception;
		}
		
		if(nomeArquivoOrigem.contains(decodificaTexto(2133, 28274))){
			logger.debug(decodificaTexto(2127, 17300) + nomeArquivoOrigem);
			new File(caminhoDestino + File.separator + nomeArquivoOrigem).delete();
		}
		
		if(getTransferencia() != null){
			getTransferencia().fimProgressoArquivoObservador();
		}
	}
	
	
	/**
	 * Extrai o nome do arquivo corrente.
	 * <p>
	 * Ao varrer o HTML este metodo capta as informacoes referentes ao nome do arquivo.
	 * 
	 * @param linha linha fonte contendo a informacao referente ao nome do arquivo atual.
	 * @return nome extraido do arquivo.
	 */
	private String getNameFile(String linha){
		String nomeArquivoCompleto = linha.substring(linha.indexOf(decodificaTexto(2131, 31478)) + 4);
		if(nomeArquivoCompleto.contains(decodificaTexto(2157, -2023))){
			nomeArquivoCompleto = nomeArquivoCompleto.substring(0, nomeArquivoCompleto.lastIndexOf(".gz") - 4);
			return nomeArquivoCompleto;
		}
		
		nomeArquivoCompleto = nomeArquivoCompleto.substring(0, nomeArquivoCompleto.lastIndexOf(".REF"));
		return nomeArquivoCompleto;
	}
	
	
	/**
	 * Extrai o nome Prefixo do arquivo corrente.
	 * <p>
	 * Ao varrer o HTML este metodo capta as informacoes referentes aoprefixo do arquivo.
	 * 
	 * @param nameFile linha fonte contendo a informacao referente ao prefixo do arquivo atual.
	 * @return prefixo extraido do arquivo.
	 */
	private String getPrefixoFile(String nameFile){
		String prefixo = nameFile.substring(0, nameFile.lastIndexOf("_")+1);
		return prefixo;
	}

	/**
	 * Extrai a data do arquivo corrente.
	 * <p>
	 * Ao varrer o HTML este metodo capta as informacoes referentes a data de modifiacao do arquivo.
	 * 
	 * @param nomeArquivo nome do arquivo contendo a informacao referente a data de modificacao.
	 * @return data de modificado extraida do arquivo.
	 */
	final Date getDateFile(String nomeArquivo){
		String parteDataArquivo = nomeArquivo.substring(nomeArquivo.lastIndexOf("_")+1, nomeArquivo.lastIndexOf("_")+decodificaInteiro(20536, 8992736274772537317L));
		
		return getDateString(parteDataArquivo.substring(decodificaInteiro(12417, 966127773401665374L)) + "/" + parteDataArquivo.substring(4, decodificaInteiro(24188, 3058565366056591778L)) + "/" + parteDataArquivo.substring(0, 4));
	}
	
	/**
	 * Decodifica, na primeira chamada, o texto indicado e o guarda para as seguintes.
	 */
	private static String decodificaTexto(int codigo, int chave) {
		int indice = (codigo ^ 0x847) & 0xffff;
		if (textosDecodificados[indice] == null) {
			char[] caracteres = textosCodificados[indice].toCharArray();
			int base = chaveTexto(caracteres[0] & 0xff);
			int chavePar = (chave & 0xff) - base;
			if (chavePar < 0) {
				chavePar += 256;
			}
			int chaveImpar = ((chave & 0xffff) >>> 8) - base;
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
			textosDecodificados[indice] = new String(caracteres).intern();
		}
		return textosDecodificados[indice];
	}
	
	/**
	 * Decodifica, na primeira chamada, o valor inteiro indicado e o guarda para as seguintes.
	 */
	private static int decodificaInteiro(int codigo, long chave) {
		int indice = codigo ^ (int) (chave & 0x7fffL) ^ 0x7fdf;
		if (valoresDecodificados[indice] == null) {
			valoresDecodificados[indice] = (int) (valoresCodificados[indice] ^ chave);
		}
		return valoresDecodificados[indice];
	}
	
	private static int chaveBloco(int posicao) {
		switch (posicao) {
			case 0: return 80;
			case 1: return 68;
			case 2: return 30;
			case 3: return 56;
			case 4: return 84;
			case 5: return 108;
			default: return 63;
		}
	}
	
	private static int chaveTexto(int valor) {
		switch (valor) {
			case 0: return 123;
			case 1: return 122;
			case 2: return 201;
			case 3: return 64;
			case 4: return 38;
			case 5: return 104;
			case 6: return 79;
			case 7: return 175;
			case 8: return 31;
			case 9: return 159;
			case 10: return 78;
			case 11: return 144;
			case 12: return 203;
			case 13: return 89;
			case 14: return 14;
			case 15: return 118;
			case 16: return 255;
			case 17: return 128;
			case 18: return 227;
			case 19: return 251;
			case 20: return 92;
			case 21: return 254;
			case 22: return 125;
			case 23: return 36;
			case 24: return 115;
			case 25: return 148;
			case 26: return 164;
			case 27: return 25;
			case 28: return 234;
			case 29: return 11;
			case 30: return 53;
			case 31: return 90;
			case 32: return 30;
			case 33: return 45;
			case 34: return 23;
			case 35: return 178;
			case 36: return 95;
			case 37: return 230;
			case 38: return 220;
			case 39: return 15;
			case 40: return 179;
			case 41: return 108;
			case 42: return 94;
			case 43: return 63;
			case 44: return 186;
			case 45: return 240;
			case 46: return 49;
			case 47: return 54;
			case 48: return 114;
			case 49: return 113;
			case 50: return 40;
			case 51: return 160;
			case 52: return 146;
			case 53: return 52;
			case 54: return 238;
			case 55: return 8;
			case 56: return 155;
			case 57: return 232;
			case 58: return 28;
			case 59: return 59;
			case 60: return 130;
			case 61: return 252;
			case 62: return 43;
			case 63: return 209;
			case 64: return 9;
			case 65: return 184;
			case 66: return 66;
			case 67: return 231;
			case 68: return 32;
			case 69: return 12;
			case 70: return 219;
			case 71: return 19;
			case 72: return 117;
			case 73: return 129;
			case 74: return 24;
			case 75: return 198;
			case 76: return 29;
			case 77: return 180;
			case 78: return 6;
			case 79: return 147;
			case 80: return 85;
			case 81: return 72;
			case 82: return 176;
			case 83: return 188;
			case 84: return 134;
			case 85: return 253;
			case 86: return 111;
			case 87: return 93;
			case 88: return 101;
			case 89: return 87;
			case 90: return 97;
			case 91: return 88;
			case 92: return 245;
			case 93: return 51;
			case 94: return 162;
			case 95: return 193;
			case 96: return 126;
			case 97: return 149;
			case 98: return 0;
			case 99: return 77;
			case 100: return 174;
			case 101: return 199;
			case 102: return 224;
			case 103: return 244;
			case 104: return 202;
			case 105: return 167;
			case 106: return 185;
			case 107: return 215;
			case 108: return 137;
			case 109: return 243;
			case 110: return 103;
			case 111: return 173;
			case 112: return 191;
			case 113: return 150;
			case 114: return 250;
			case 115: return 100;
			case 116: return 156;
			case 117: return 106;
			case 118: return 169;
			case 119: return 44;
			case 120: return 196;
			case 121: return 233;
			case 122: return 153;
			case 123: return 21;
			case 124: return 141;
			case 125: return 5;
			case 126: return 7;
			case 127: return 132;
			case 128: return 39;
			case 129: return 73;
			case 130: return 236;
			case 131: return 2;
			case 132: return 194;
			case 133: return 218;
			case 134: return 70;
			case 135: return 225;
			case 136: return 47;
			case 137: return 187;
			case 138: return 109;
			case 139: return 207;
			case 140: return 1;
			case 141: return 249;
			case 142: return 26;
			case 143: return 142;
			case 144: return 200;
			case 145: return 10;
			case 146: return 172;
			case 147: return 62;
			case 148: return 120;
			case 149: return 226;
			case 150: return 212;
			case 151: return 168;
			case 152: return 55;
			case 153: return 124;
			case 154: return 81;
			case 155: return 213;
			case 156: return 83;
			case 157: return 152;
			case 158: return 197;
			case 159: return 35;
			case 160: return 58;
			case 161: return 105;
			case 162: return 76;
			case 163: return 158;
			case 164: return 154;
			case 165: return 48;
			case 166: return 145;
			case 167: return 3;
			case 168: return 229;
			case 169: return 189;
			case 170: return 204;
			case 171: return 182;
			case 172: return 206;
			case 173: return 34;
			case 174: return 22;
			case 175: return 96;
			case 176: return 61;
			case 177: return 247;
			case 178: return 195;
			case 179: return 131;
			case 180: return 228;
			case 181: return 110;
			case 182: return 161;
			case 183: return 138;
			case 184: return 165;
			case 185: return 98;
			case 186: return 177;
			case 187: return 57;
			case 188: return 84;
			case 189: return 20;
			case 190: return 112;
			case 191: return 65;
			case 192: return 157;
			case 193: return 18;
			case 194: return 133;
			case 195: return 210;
			case 196: return 136;
			case 197: return 140;
			case 198: return 139;
			case 199: return 242;
			case 200: return 190;
			case 201: return 208;
			case 202: return 163;
			case 203: return 241;
			case 204: return 4;
			case 205: return 222;
			case 206: return 68;
			case 207: return 75;
			case 208: return 170;
			case 209: return 56;
			case 210: return 37;
			case 211: return 41;
			case 212: return 217;
			case 213: return 107;
			case 214: return 99;
			case 215: return 91;
			case 216: return 211;
			case 217: return 50;
			case 218: return 166;
			case 219: return 223;
			case 220: return 82;
			case 221: return 17;
			case 222: return 248;
			case 223: return 33;
			case 224: return 216;
			case 225: return 143;
			case 226: return 119;
			case 227: return 116;
			case 228: return 246;
			case 229: return 80;
			case 230: return 60;
			case 231: return 86;
			case 232: return 235;
			case 233: return 121;
			case 234: return 127;
			case 235: return 74;
			case 236: return 192;
			case 237: return 27;
			case 238: return 221;
			case 239: return 239;
			case 240: return 42;
			case 241: return 102;
			case 242: return 16;
			case 243: return 181;
			case 244: return 214;
			case 245: return 46;
			case 246: return 183;
			case 247: return 67;
			case 248: return 135;
			case 249: return 71;
			case 250: return 205;
			case 251: return 69;
			case 252: return 151;
			case 253: return 13;
			case 254: return 237;
			default: return 171;
		}
	}
}
