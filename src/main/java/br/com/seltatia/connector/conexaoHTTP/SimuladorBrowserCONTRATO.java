package br.com.seltatia.connector.conexaoHTTP;

import br.com.seltatia.connector.exception.ConexaoException;
import br.com.seltatia.connector.exception.TransferenciaException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimuladorBrowserCONTRATO extends SimuladorBrowser {

    private static final Logger logger = LogManager.getLogger(SimuladorBrowserCONTRATO.class);

    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;
    private static final long[] encryptedLongs;
    private static final Integer[] decryptedIntegers;

    private static final long retryDelay;

    static {
        try {
            // Tabela de strings cifradas: segmentos prefixados pelo tamanho, em dois blocos
            final String[] strings = new String[31];
            int count = 0;
            String data = "\u001c\u00ed\u00be[\u00d8\u0085\u00011\u00f7\u0008\u00e6\u0093D\u0008\u00f2\u0082\u00f9\u0092-B\u001d\u00f1\u00b9\u0009!\u00c2dyq\u009c\u00c5#X\u001dWJ\u00de%\"r]\u0004sd\u0080\u00ac\u0012k\u0011\u0080)t\u00d2\u00c7\u0099!8\u00c6E\u00a3\u00af\u00c2\u00ab\u00be\u0087\u0004@\u00c5t$\u001cT/O\u0090\u001d\u0005^\u00feX\u00e2\u009a\u00e57\u00b1\u00b4uM\u00dckL\nx~UJ\u00d2\u00a9\u00c9\u001a\u0013l@\u00e5\u00fe4k\u00bf\u0082AG\u0017\u0091\"\u00d5^F\u00e1\u00f7\u00fc\u001a\u001bz3\u00e0\u00b3\u0015\u0002\u0000.\u0010\u00a9\u009d/0f&\u000e\u00cc\u00cdm\u00da\u0000\u008d\u0001\u00c0\u00c0\u008b\u000f\u00f8\u0012\u00b4Z[\u00c0\u00f5]=\u0096pk\u00aa+\u008f\"\u000c)\u0015Yx\\\u001d\u00d5U\u00f5\u00a5\u007f\u00d4\u00e0D\u0011&\u00d7\u00ccbb9]x\u00b9\u009d\u00e6\u00d4\u00fb\u00a6? \u0096\u00ae\u0012}\u0086\u00c1\u00c0T\u0087\u0090s\u0084\u001c\u00e3\u008f\u00a4\u008a\u00a3\u00eeu\u0098\u0009V\u0089\u00f6ED\u00b7\u00d7\u00cd\u00a3\u0019\u00a0\u0086=5\u0082*m\u00f6\u00a5\u0097\u00f5\u00e1\u00ba\u00a0g\u009aWoB\n\u00e6\u0016\u008fP.\u0004\u0006\u00a9.\u0015\u0004hDq\u0014\u001d'\u00c0\u00fb\u00fd\u0013%~\u00d6\u009f8\u0083\u0091\u008a\u00ee\u001d\n\u00abSN\u00ae)U\u0018\u00fe\u00d3'1\u0094\u00f5\u0005\u00a1\u00e1\u00f4G\u0084\n6\u0002\u00d1\u00ef\u00b1TO\u00b3\u0015\u00dd\u0019s\u00dd{\u00d7\u0010\u00d1\u001a\u00ed\u00fe&\u00d1<v\u00fd\u00b4<1E4\u00b8>\u00ae\u00cb\u00e2\u00e8\u0009;p\u0015\u00ba\u00ae\u00de\u00b7\u00c6!\u0009\u00abQ\u00cd9\u00cf\u00c3\u00e1\u00af\u0081\u001c2j\u00a9\u00c5\u00f4\u00d2\u0083\u0093h\u001e\u0002s8s\u00e5$\u00d2\u00946\r\u00dcF\u0005\u0001\u00de\u0008\u00ce\u009b\u0012$\u00ffA\u001f\u00dd\u008fl\u00a10\u00a1\u0009RZM\u00fd\u00f7K\u0005";
            int dataLength = data.length();
            char segmentLength = ')';
            int position = -1;
            boolean lastBlock = false;
            while (true) {
                position++;
                final char[] chars = data.substring(position, position + segmentLength).toCharArray();
                int i = 0;
                do {
                    int key;
                    switch (i % 7) {
                        case 0: key = 49; break;
                        case 1: key = 18; break;
                        case 2: key = 80; break;
                        case 3: key = 27; break;
                        case 4: key = 80; break;
                        case 5: key = 81; break;
                        default: key = 59; break;
                    }
                    chars[i] = (char) (chars[i] ^ key);
                    i++;
                } while (i < chars.length);
                strings[count++] = new String(chars).intern();

                position += segmentLength;
                if (position < dataLength) {
                    segmentLength = data.charAt(position);
                } else if (!lastBlock) {
                    data = "\\\u00e0\u009c\u00b3\u0018\u00dfz\u00c2\u00b3\u00f3\u0013\u0015+Ko/3\u0091\u00fex\u00e8\u001b\u00fbg\u00e6\u00da\u00d7\u0008\u00c36\u0008tE\u00a0\u007fvT\u001e\u00ac\u0016\u0002\u00cf\u0003\u00ff\u00dd\u00b10Q\u0000u\u0095<m\u00b2Uu\u00e0\u00bepH\u0014\u008a\u000f2t\u00ed\u0096pY\u0090n\u0091\u00f0\u00e5\u00a7\u0018\u00b2\u00d9\u001b\u008bH\u00b4\u00e9cQ\u00bbz\u00ca\u00daV=\u00b1\u00a0\u0080J\u00fe\u00f1\u00cenJsj\u00a3G(x!\u000c9\u00ef7\u0091y(\u00ac\u009b\u00a9\u000b\u00b4\u00f3\u00a3UyH\u00cb\u0095\u0091$br\u00cbVLG\u00ed/\u00e3\u0009\u009dg\u0009\"J\u00f9M?\u00a8_\u00fd\u00a3\u0019:X\u008e\u0000\u00b5\u00f7\u00ff=&\u00837\u00e0\u00baIe\u0017\u0012XN\u0005\u00b1\u008d\u00ee\u00ec\u001c";
                    dataLength = data.length();
                    segmentLength = '\n';
                    position = -1;
                    lastBlock = true;
                } else {
                    break;
                }
            }
            encryptedStrings = strings;
            decryptedStrings = new String[31];

            // Tabela de inteiros cifrados: blocos de 8 bytes, em dois blocos
            final long longKey = 2753352884684544505L;
            final long[] longs = new long[5];
            int longCount = 0;
            String longData = "t\u00f45\u0095\u00fb\ni\u00e0\u0000~q3\u00c3\u00d6Z\u0014#\u0083\u00d2\u00b6Z\u00ef\u00e9N\"g\u0019-XL|\u0011";
            int longDataLength = longData.length();
            int offset = 0;
            lastBlock = false;
            while (true) {
                final byte[] bytes = longData.substring(offset, offset + 8).getBytes("ISO-8859-1");
                offset += 8;
                final long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longs[longCount++] = value ^ longKey;

                if (offset >= longDataLength) {
                    if (lastBlock) {
                        break;
                    }
                    longData = "n~E\u0095\u0014_x\u0085";
                    longDataLength = longData.length();
                    offset = 0;
                    lastBlock = true;
                }
            }
            encryptedLongs = longs;
            decryptedIntegers = new Integer[5];

            retryDelay = 1000L;
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
    }



    /**
     * Construtor padrão.
     *
     * @throws ConexaoException
     * @throws TransferenciaException
     */
    public SimuladorBrowserCONTRATO() throws ConexaoException, TransferenciaException {
        logger.debug( decryptString( -740,  -15330)  );
    }

    @Override
    public void transfereArquivo(String pathDestino, String arquivo) throws Exception {
        logger.debug( decryptString( -741,  -21656) );
        logger.info( decryptString( -761,  6721) + arquivo + decryptString( -749,  3683) );

        // Variável de controle do objeto
        CloseableHttpResponse fileResponse = null;
        // Indica se o erro do arquivo já foi registrado e notificado
        boolean erroTratado = false;

        try {
            // Inicia a contagem de tempo de download do arquivo
            timeStart = Calendar.getInstance().getTimeInMillis();

            // Extrai o tamanho da resposta
            int tamArquivo = 0;

            try {
                logger.debug( decryptString( -768,  -21665)  + arquivo );

                this.verificaCancelamentoTransferencia();
                if (this.getTransferencia() != null) {
                    this.getTransferencia().registraArquivoObservador(arquivo);
                }
                this.verificaCancelamentoTransferencia();

                if (this.getTransferencia() != null) {
                    this.getTransferencia().inicioProgressoConexaoObservador(StringUtils.rightPad( decryptString( -745,  18388)  + arquivo.replace( decryptString( -753,  -1686) , "") + decryptString( -748,  18248) , decryptInt(9969, 411531164902535307L)));
                }

                this.verificaCancelamentoTransferencia();

                // Baixa o arquivo
                fileResponse = recuperaArquivoCONTRATO(arquivo);

                BufferedHttpEntity buffer = null;

                // Verifica a resposta e extrai o tamanho do arquivo
                if (fileResponse != null) {
                    buffer = new BufferedHttpEntity( fileResponse.getEntity() );
                    tamArquivo = (int) buffer.getContentLength();
                }

                this.verificaCancelamentoTransferencia();
                if (this.getTransferencia() != null) {
                    this.getTransferencia().inicioProgressoArquivoObservador(tamArquivo);
                }
                this.verificaCancelamentoTransferencia();

                if (this.getTransferencia() != null) {
                    this.getTransferencia().sucessoInicioArquivoObservador(StringUtils.rightPad( decryptString( -760,  17558)  + arquivo.replace( decryptString( -759,  -21102) , "") + decryptString( -742,  7284) , decryptInt(5544, 2759491540819444689L)));
                }
                logger.debug( decryptString( -752,  5950)  + arquivo + decryptString( -747,  -28977) );

                this.verificaCancelamentoTransferencia();

                // Apaga um arquivo anterior de mesmo nome no destino
                File file = new File(
                        pathDestino + File.separator + arquivo + decryptString( -747,  -28977) );
                file.delete();
                file = new File("");

                // Verifica se é valido
                if (tamArquivo > 0) {

                    logger.debug( decryptString( -758,  6597)  + arquivo + decryptString( -747,  -28977)  + decryptString( -764,  -9824)  + tamArquivo);
                    this.verificaCancelamentoTransferencia();

                    // cria o arquivo no HD
                    file = gravaArquivoDisco( buffer.getContent(), pathDestino, arquivo);
                }

                logger.debug( decryptString( -739,  -26772)  + file.length() );
                this.verificaCancelamentoTransferencia();

                if (this.getTransferencia() != null) {
                    this.getTransferencia().totalProgressoArquivoObservador();
                }

                this.verificaCancelamentoTransferencia();
                if (this.getTransferencia() != null) {
                    this.getTransferencia().tamanhoArquivoObservador(new File(pathDestino + File.separator + arquivo + decryptString( -747,  -28977) ).length() + "");
                }
            } finally {
                if (fileResponse != null) {
                    fileResponse.close();
                }
                this.verificaCancelamentoTransferencia();

                // Encerra o progresso do arquivo
                if (this.getTransferencia() != null) {
                    this.getTransferencia().fimProgressoArquivoObservador();
                }
            }

            this.verificaCancelamentoTransferencia();

            // Registra o resultado do download
            if (tamArquivo > 0) {
                logger.info( decryptString( -737,  23662) + arquivo);
                // Dispara o evento de sucesso em arquivo
                if (this.getTransferencia() != null) {
                    this.getTransferencia().sucessoArquivoObservador(arquivo);
                }
            } else {
                logger.info( decryptString( -763,  -11274) + arquivo);
                // Dispara o evento de aviso em arquivo
                if (this.getTransferencia() != null) {
                    this.getTransferencia().avisoArquivoObservador(arquivo);
                }
            }

        } catch (Exception e) {
            logger.info( decryptString( -751,  -11019) + arquivo + decryptString( -757,  18210) + e.getMessage() );

            // Dispara o evento de erro de arquivo
            if (this.getTransferencia() != null) {
                this.getTransferencia().erroArquivoObservador(arquivo, e.getMessage() );
            }

            erroTratado = true;
        } finally {

            // Encerra a contagem de tempo de download do arquivo
            timeEnd  = Calendar.getInstance().getTimeInMillis();
            timeElapse = timeEnd - timeStart;
            timeTotal = timeTotal + timeElapse;
            if (erroTratado) {
                logger.info( decryptString( -766,  -8563) + getTimeString(timeElapse) + decryptString( -738,  26155) + getTimeString(timeTotal));
            } else {
                logger.info( decryptString( -756,  -9838) + getTimeString(timeElapse) + decryptString( -765,  21308) + getTimeString(timeTotal));
            }

        }
    }

    /**
     * Funcao que recupera o arquivo do contrato via HTTP.
     *
     * @param file
     * Nome do arquivo a ser buscado
     * @return
     * A resposta HTTP com os dados do arquivo
     * @throws TransferenciaException
     * Se a resposta indicar erro ou todas as tentativas falharem
     */
    public CloseableHttpResponse recuperaArquivoCONTRATO(String file) throws TransferenciaException {
        logger.debug( decryptString( -750,  -14150) + file );
        // Os 4 últimos caracteres do nome do arquivo compõem o caminho
        String pasta = file.substring(file.length() - 4);

        HttpGet fileRequest = new HttpGet( configLogin.getURLContrato() + pasta + "/" + file + decryptString( -744,  -21758) );

        fileRequest.setConfig(requestConfig);

        CloseableHttpResponse fileResponse = null;
        IOException exception = null;

        // Laço de até 3 tentativas de conexão
        for (int tentativa = 0; tentativa < 3; tentativa++) {
            try {
                // Seta a exception da vez para nulo
                exception = null;
                fileResponse = httpClient.execute(fileRequest);
                logger.debug( decryptString( -743,  20275) );
                logger.debug( decryptString( -746,  11087) + fileRequest.getURI() );
                logger.debug( decryptString( -767,  31084) + fileResponse.getStatusLine() );

                if (fileResponse.getStatusLine().getStatusCode() == decryptInt(10229, 5963304983618204045L)) {
                    fileResponse.close();
                    fileResponse = null;
                    break;
                }

                // Verifica a resposta, extraindo o erro desejado
                if (fileResponse.getStatusLine().getStatusCode() != decryptInt(14280, 5209427033594274228L)) {
                    throw new TransferenciaException(fileResponse.getStatusLine().toString().toUpperCase() );
                }

            } catch (IOException e) {
                exception = e;
                try {
                    Thread.sleep(retryDelay);
                    fileResponse.close();
                } catch (Exception ee) {
                    // Ignora falhas ao aguardar ou ao fechar a resposta
                }
                continue;
            }
            break;
        }

        // Se todas as tentativas falharam, relata o último erro
        if (exception != null) {
            logger.error( decryptString( -754,  -17712) + fileRequest.getURI(), exception);
            throw new TransferenciaException( String.valueOf(exception.getMessage()).toUpperCase()  );
        }

        return fileResponse;
    }

    /**
     * Grava o arquivo recebido via HTTP no disco
     *
     * @param input
     *            o inputstream recebido do httpClient
     * @param destino
     *            o diretório de destino
     * @param arquivo
     *            o nome do arquivo
     * @return
     *            o arquivo gravado
     * @throws IOException
     *            Se ocorrer algum problema de IO
     */
    public File gravaArquivoDisco(InputStream input, String destino, String arquivo ) throws TransferenciaException, IOException {
        logger.debug( decryptString( -755,  9043) );

        // Buffer de leitura do download
        final byte[] buffer = new byte[decryptInt(5011, 311530062642349544L)];
        int bytesRead = 0;

        // Cria um arquivo de saida apontando para o path de destino
        final File file = new File( destino + File.separator + arquivo + decryptString( -747,  -28977) );

        // Abre um outputstream somente para escrita
        final OutputStream output = new FileOutputStream(file);

        try {
            // Faz um looping lendo até que bytesRead seja menor do que 1
            while ((bytesRead = input.read(buffer)) > 0) {
                // Escreve o bloco lido no disco
                output.write(buffer, 0, bytesRead);

                // Dispara o evento de progresso de arquivo com o valor
                // recebido
                if (this.getTransferencia() != null) {
                    this.getTransferencia().atualizaProgressoArquivoObservador(bytesRead);
                }

                this.verificaCancelamentoTransferencia();
            }
        } finally {
            if(input != null) {
                input.close();
            }
            output.flush();
            if(output != null) {
                output.close();
            }
        }

        return file;
    }


  /**
   * Método que descriptografa um campo previamente criptografado.
   *
   * @param stringId Chave para ser usada para identificar alguma campo específico.
   * @param hashCodeString Chave de descriptografia específica de cada string
   * @return String descriptografada
   */
    private static String decryptString(int stringId, int hashCodeString) {
        final int index = (stringId ^ 0xfffffd19) & 0xffff;

        if (decryptedStrings[ index] == null ) {
            final char[] buffer = encryptedStrings[ index].toCharArray();

            int mod;
            switch (buffer[0] & 0xff) {
                case 0: mod = 174; break;
                case 1: mod = 6; break;
                case 2: mod = 202; break;
                case 3: mod = 13; break;
                case 4: mod = 52; break;
                case 5: mod = 128; break;
                case 6: mod = 62; break;
                case 7: mod = 46; break;
                case 8: mod = 30; break;
                case 9: mod = 51; break;
                case 10: mod = 248; break;
                case 11: mod = 226; break;
                case 12: mod = 160; break;
                case 13: mod = 219; break;
                case 14: mod = 115; break;
                case 15: mod = 189; break;
                case 16: mod = 250; break;
                case 17: mod = 27; break;
                case 18: mod = 140; break;
                case 19: mod = 97; break;
                case 20: mod = 135; break;
                case 21: mod = 81; break;
                case 22: mod = 144; break;
                case 23: mod = 80; break;
                case 24: mod = 163; break;
                case 25: mod = 220; break;
                case 26: mod = 36; break;
                case 27: mod = 33; break;
                case 28: mod = 167; break;
                case 29: mod = 139; break;
                case 30: mod = 242; break;
                case 31: mod = 243; break;
                case 32: mod = 136; break;
                case 33: mod = 170; break;
                case 34: mod = 173; break;
                case 35: mod = 237; break;
                case 36: mod = 111; break;
                case 37: mod = 18; break;
                case 38: mod = 40; break;
                case 39: mod = 133; break;
                case 40: mod = 180; break;
                case 41: mod = 241; break;
                case 42: mod = 239; break;
                case 43: mod = 19; break;
                case 44: mod = 199; break;
                case 45: mod = 181; break;
                case 46: mod = 240; break;
                case 47: mod = 203; break;
                case 48: mod = 61; break;
                case 49: mod = 123; break;
                case 50: mod = 116; break;
                case 51: mod = 252; break;
                case 52: mod = 245; break;
                case 53: mod = 206; break;
                case 54: mod = 108; break;
                case 55: mod = 182; break;
                case 56: mod = 76; break;
                case 57: mod = 185; break;
                case 58: mod = 187; break;
                case 59: mod = 188; break;
                case 60: mod = 7; break;
                case 61: mod = 122; break;
                case 62: mod = 153; break;
                case 63: mod = 94; break;
                case 64: mod = 156; break;
                case 65: mod = 71; break;
                case 66: mod = 150; break;
                case 67: mod = 211; break;
                case 68: mod = 117; break;
                case 69: mod = 86; break;
                case 70: mod = 194; break;
                case 71: mod = 145; break;
                case 72: mod = 158; break;
                case 73: mod = 66; break;
                case 74: mod = 110; break;
                case 75: mod = 225; break;
                case 76: mod = 49; break;
                case 77: mod = 179; break;
                case 78: mod = 55; break;
                case 79: mod = 148; break;
                case 80: mod = 224; break;
                case 81: mod = 32; break;
                case 82: mod = 247; break;
                case 83: mod = 2; break;
                case 84: mod = 254; break;
                case 85: mod = 229; break;
                case 86: mod = 223; break;
                case 87: mod = 155; break;
                case 88: mod = 37; break;
                case 89: mod = 207; break;
                case 90: mod = 58; break;
                case 91: mod = 22; break;
                case 92: mod = 218; break;
                case 93: mod = 96; break;
                case 94: mod = 137; break;
                case 95: mod = 172; break;
                case 96: mod = 222; break;
                case 97: mod = 87; break;
                case 98: mod = 21; break;
                case 99: mod = 77; break;
                case 100: mod = 209; break;
                case 101: mod = 59; break;
                case 102: mod = 212; break;
                case 103: mod = 28; break;
                case 104: mod = 171; break;
                case 105: mod = 72; break;
                case 106: mod = 208; break;
                case 107: mod = 141; break;
                case 108: mod = 106; break;
                case 109: mod = 92; break;
                case 110: mod = 253; break;
                case 111: mod = 143; break;
                case 112: mod = 63; break;
                case 113: mod = 35; break;
                case 114: mod = 213; break;
                case 115: mod = 129; break;
                case 116: mod = 204; break;
                case 117: mod = 149; break;
                case 118: mod = 183; break;
                case 119: mod = 73; break;
                case 120: mod = 68; break;
                case 121: mod = 15; break;
                case 122: mod = 45; break;
                case 123: mod = 31; break;
                case 124: mod = 244; break;
                case 125: mod = 23; break;
                case 126: mod = 38; break;
                case 127: mod = 29; break;
                case 128: mod = 57; break;
                case 129: mod = 165; break;
                case 130: mod = 251; break;
                case 131: mod = 50; break;
                case 132: mod = 41; break;
                case 133: mod = 69; break;
                case 134: mod = 74; break;
                case 135: mod = 255; break;
                case 136: mod = 197; break;
                case 137: mod = 246; break;
                case 138: mod = 44; break;
                case 139: mod = 75; break;
                case 140: mod = 195; break;
                case 141: mod = 190; break;
                case 142: mod = 56; break;
                case 143: mod = 64; break;
                case 144: mod = 138; break;
                case 145: mod = 215; break;
                case 146: mod = 205; break;
                case 147: mod = 1; break;
                case 148: mod = 102; break;
                case 149: mod = 249; break;
                case 150: mod = 154; break;
                case 151: mod = 231; break;
                case 152: mod = 142; break;
                case 153: mod = 47; break;
                case 154: mod = 232; break;
                case 155: mod = 214; break;
                case 156: mod = 193; break;
                case 157: mod = 131; break;
                case 158: mod = 127; break;
                case 159: mod = 162; break;
                case 160: mod = 210; break;
                case 161: mod = 112; break;
                case 162: mod = 60; break;
                case 163: mod = 192; break;
                case 164: mod = 120; break;
                case 165: mod = 17; break;
                case 166: mod = 98; break;
                case 167: mod = 134; break;
                case 168: mod = 216; break;
                case 169: mod = 84; break;
                case 170: mod = 79; break;
                case 171: mod = 200; break;
                case 172: mod = 169; break;
                case 173: mod = 90; break;
                case 174: mod = 24; break;
                case 175: mod = 125; break;
                case 176: mod = 48; break;
                case 177: mod = 238; break;
                case 178: mod = 121; break;
                case 179: mod = 147; break;
                case 180: mod = 227; break;
                case 181: mod = 3; break;
                case 182: mod = 25; break;
                case 183: mod = 82; break;
                case 184: mod = 91; break;
                case 185: mod = 99; break;
                case 186: mod = 159; break;
                case 187: mod = 14; break;
                case 188: mod = 78; break;
                case 189: mod = 191; break;
                case 190: mod = 103; break;
                case 191: mod = 126; break;
                case 192: mod = 114; break;
                case 193: mod = 118; break;
                case 194: mod = 221; break;
                case 195: mod = 11; break;
                case 196: mod = 8; break;
                case 197: mod = 89; break;
                case 198: mod = 67; break;
                case 199: mod = 93; break;
                case 200: mod = 16; break;
                case 201: mod = 70; break;
                case 202: mod = 186; break;
                case 203: mod = 39; break;
                case 204: mod = 178; break;
                case 205: mod = 109; break;
                case 206: mod = 168; break;
                case 207: mod = 217; break;
                case 208: mod = 132; break;
                case 209: mod = 184; break;
                case 210: mod = 34; break;
                case 211: mod = 130; break;
                case 212: mod = 146; break;
                case 213: mod = 42; break;
                case 214: mod = 104; break;
                case 215: mod = 95; break;
                case 216: mod = 107; break;
                case 217: mod = 228; break;
                case 218: mod = 10; break;
                case 219: mod = 236; break;
                case 220: mod = 196; break;
                case 221: mod = 9; break;
                case 222: mod = 230; break;
                case 223: mod = 43; break;
                case 224: mod = 100; break;
                case 225: mod = 101; break;
                case 226: mod = 113; break;
                case 227: mod = 151; break;
                case 228: mod = 88; break;
                case 229: mod = 119; break;
                case 230: mod = 124; break;
                case 231: mod = 83; break;
                case 232: mod = 157; break;
                case 233: mod = 0; break;
                case 234: mod = 105; break;
                case 235: mod = 161; break;
                case 236: mod = 4; break;
                case 237: mod = 164; break;
                case 238: mod = 175; break;
                case 239: mod = 65; break;
                case 240: mod = 176; break;
                case 241: mod = 235; break;
                case 242: mod = 234; break;
                case 243: mod = 26; break;
                case 244: mod = 166; break;
                case 245: mod = 20; break;
                case 246: mod = 85; break;
                case 247: mod = 53; break;
                case 248: mod = 12; break;
                case 249: mod = 201; break;
                case 250: mod = 177; break;
                case 251: mod = 233; break;
                case 252: mod = 54; break;
                case 253: mod = 152; break;
                case 254: mod = 198; break;
                default: mod = 5; break;
            }

            int evenKey = (hashCodeString & 0xff) - mod;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((hashCodeString & 0xffff) >>> 8) - mod;
            if (oddKey < 0) {
                oddKey += 256;
            }

            // Chaves alternadas para posições pares e ímpares
            int[] xorKeys = new int[] { evenKey, oddKey };
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (char) (buffer[i] ^ xorKeys[i % 2]);
                xorKeys[i % 2] = (((xorKeys[i % 2] >>> 3) | (xorKeys[i % 2] << 5)) ^ buffer[i]) & 0xff;
            }
            decryptedStrings[index] = new String(buffer).intern();
        }
        return decryptedStrings[ index];
    }

    /**
     * Método que descriptografa uma chave ou número inteiro criptografado.
     *
     * @param numberId ID do inteiro
     * @param x Chave de descriptografia do inteiro
     * @return Inteiro descriptografado
     */
    private static final int decryptInt(int numberId, long x) {
        int key = numberId ^ (int) (x & 0x7fffL) ^ 0x1678;
        if (decryptedIntegers[ key] == null) decryptedIntegers[ key] = (int) (encryptedLongs[ key] ^ x);
        return decryptedIntegers[ key];
    }
}
