package br.com.seltatia.connector.certificacao;

import br.com.seltatia.connector.loginserpro.LoginProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Esta classe e responsavel pela criacao de objetos de Certificado
 */
public class Certificado {
    /** Variavel para controle de log */
    private static final Logger logger;
    
    /**
     * Instancia unica (singleton) de Certificado.
     */    	
    private static Certificado instancia;
 
    public static final String TESOURO_SERPRO_CER;
    public static final String ACESSO_SERPRO_CER;
    public static final String STA_TESOURO_CER;
    public static final String PORTAL_TRANSPARENCIA_CER;
    public static final String CONTRATOS_COMPRASNET_CER;
    public static final String REPOSITORIO_DADOS_CER;
    public static final String SIOP_PLANEJAMENTO_CER;

    public static final String ACESSO_SERPRO_JS;
        
    public static final String SESSION_HOST;
    public static final String SESSION_HOST_PORT;
    public static final String SESSION_QUIETMODE;
    public static final String CERTIFICADO_HOD;
    public static final String CERTIFICADO_SENHA;

    
    public static boolean enabled;

    
    /**
     * Metodo que retorna uma instancia do objeto Certificado  
     *
     * @return A instancia de Certificado
     */
    public static Certificado instancia(){
        return instancia;
    }//instancia()

    
    /**
     * Retorna o caminho de origem do recurso
     *
     * @param resource o nome do recurso no classpath
     * @return o diretorio de origem
     */
    public String getArquivo(String resource){
        if (resource.contains(decrypt(21088, 19442))) {
            // copia o recurso empacotado para uma area temporaria
            try {
                InputStream inputStream = getClass().getClassLoader().getResourceAsStream(resource);

                File temp = new File(System.getProperty(decrypt(21069, -22541)), UUID.randomUUID() + decrypt(21096, 28196));
                Path path = temp.toPath();

                Files.copy(inputStream, path, StandardCopyOption.REPLACE_EXISTING);

                logger.debug(decrypt(21105, -32080));
                logger.debug(String.format(decrypt(21098, -4228), path));
                logger.debug(decrypt(21093, 14723));

                return path.toString();
            } catch (Exception e) {
                //mesmo em caso de problema, tentara carregar pelo caminho original...
                return resource;
            }//try
        }//if
            
        URL arquivo = this.getClass().getResource(resource);

        if (!enabled) {
            if (arquivo == null) {
                return resource;
            }
            arquivo = this.getClass().getResource(resource);
        }

        return arquivo == null ? resource : arquivo.getFile();
    }

    /**
     * Retorna a keystore configurada para acesso ao servico
     *
     * @return KeyStore
     */
    public KeyStore getKeyStore(LoginProperties conectorProperties) throws CertificateException {

        KeyStore keyStore = null;

        String certificado = null;
        InputStream stream = null;
        X509Certificate certificateX509 = null;

        CertificateFactory certificateFactory = CertificateFactory.getInstance(decrypt(21097, -6308));
        String alias = "";


        try {

            certificado = conectorProperties.getOperacao();

            // com enabled ativo, a operacao e usada diretamente como caminho e o alias fica vazio
            if (!enabled) {
                if (certificado.equals(decrypt(21111, -28880))) {
                    alias = decrypt(21114, 15944);
                } else if (certificado.equals(decrypt(21108, 20804))) {
                    alias = decrypt(21089, -12089);
                } else if (certificado.equals(decrypt(21113, -32173))) {
                    alias = decrypt(21070, -10006);
                } else if (certificado.equals(decrypt(21102, 2604))) {
                    alias = decrypt(21092, -22364);
                } else if (certificado.equals(decrypt(21110, -20668))) {
                    alias = decrypt(21067, -31708);
                } else if (certificado.equals(decrypt(21099, -15227))) {
                    alias = decrypt(21107, 812);
                } else if (certificado.equals(decrypt(21060, -25091))) {
                    alias = decrypt(21065, -15525);
                } else if (certificado.equals(decrypt(21094, -24615))) {
                    alias = decrypt(21117, -32471);
                }

                certificado = getArquivo(alias);
            }

            stream  = new FileInputStream(getArquivo(certificado));
            keyStore = KeyStore.getInstance(decrypt(21116, 8115));
            keyStore.load(null, decrypt(21118, -32224).toCharArray());

            Certificate certificate = certificateFactory.generateCertificate(stream);
            keyStore.setEntry(alias, new KeyStore.TrustedCertificateEntry(certificate), null);
            stream.close();

            certificateX509 = (X509Certificate) certificate;
            certificateX509.checkValidity();

            logger.debug(decrypt(21106, -774));

        }catch (CertificateExpiredException e) {
            SimpleDateFormat sdf = new SimpleDateFormat(decrypt(21091, -2088));
            sdf.setLenient(false);
            throw new CertificateException(decrypt(21064, 11).concat(sdf.format(certificateX509.getNotAfter())));
        }catch (KeyStoreException | IOException | NoSuchAlgorithmException e) {
            logger.error(decrypt(21112, 3542), e);
        }

        return keyStore;
    }

    /**
     * Decifra e guarda em cache a string de indice derivado de id, usando a chave informada.
     */
    private static String decrypt(int id, int key) {
        int index = (id ^ 0x526d) & 0xffff;
        if (cachedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int mask;
            switch (chars[0] & 0xff) {
                case 0: mask = 164; break;
                case 1: mask = 33; break;
                case 2: mask = 15; break;
                case 3: mask = 195; break;
                case 4: mask = 89; break;
                case 5: mask = 26; break;
                case 6: mask = 59; break;
                case 7: mask = 62; break;
                case 8: mask = 14; break;
                case 9: mask = 96; break;
                case 10: mask = 71; break;
                case 11: mask = 205; break;
                case 12: mask = 219; break;
                case 13: mask = 227; break;
                case 14: mask = 231; break;
                case 15: mask = 107; break;
                case 16: mask = 186; break;
                case 17: mask = 212; break;
                case 18: mask = 243; break;
                case 19: mask = 154; break;
                case 20: mask = 226; break;
                case 21: mask = 116; break;
                case 22: mask = 196; break;
                case 23: mask = 179; break;
                case 24: mask = 135; break;
                case 25: mask = 30; break;
                case 26: mask = 51; break;
                case 27: mask = 119; break;
                case 28: mask = 228; break;
                case 29: mask = 180; break;
                case 30: mask = 74; break;
                case 31: mask = 103; break;
                case 32: mask = 167; break;
                case 33: mask = 142; break;
                case 34: mask = 25; break;
                case 35: mask = 184; break;
                case 36: mask = 31; break;
                case 37: mask = 10; break;
                case 38: mask = 60; break;
                case 39: mask = 64; break;
                case 40: mask = 238; break;
                case 41: mask = 166; break;
                case 42: mask = 139; break;
                case 43: mask = 248; break;
                case 44: mask = 163; break;
                case 45: mask = 143; break;
                case 46: mask = 147; break;
                case 47: mask = 101; break;
                case 48: mask = 53; break;
                case 49: mask = 109; break;
                case 50: mask = 32; break;
                case 51: mask = 168; break;
                case 52: mask = 44; break;
                case 53: mask = 150; break;
                case 54: mask = 197; break;
                case 55: mask = 134; break;
                case 56: mask = 209; break;
                case 57: mask = 214; break;
                case 58: mask = 112; break;
                case 59: mask = 34; break;
                case 60: mask = 198; break;
                case 61: mask = 255; break;
                case 62: mask = 128; break;
                case 63: mask = 12; break;
                case 64: mask = 172; break;
                case 65: mask = 215; break;
                case 66: mask = 28; break;
                case 67: mask = 157; break;
                case 68: mask = 38; break;
                case 69: mask = 17; break;
                case 70: mask = 102; break;
                case 71: mask = 190; break;
                case 72: mask = 234; break;
                case 73: mask = 140; break;
                case 74: mask = 57; break;
                case 75: mask = 100; break;
                case 76: mask = 110; break;
                case 77: mask = 236; break;
                case 78: mask = 216; break;
                case 79: mask = 13; break;
                case 80: mask = 9; break;
                case 81: mask = 177; break;
                case 82: mask = 203; break;
                case 83: mask = 4; break;
                case 84: mask = 158; break;
                case 85: mask = 98; break;
                case 86: mask = 122; break;
                case 87: mask = 246; break;
                case 88: mask = 41; break;
                case 89: mask = 225; break;
                case 90: mask = 148; break;
                case 91: mask = 183; break;
                case 92: mask = 43; break;
                case 93: mask = 78; break;
                case 94: mask = 187; break;
                case 95: mask = 221; break;
                case 96: mask = 185; break;
                case 97: mask = 176; break;
                case 98: mask = 224; break;
                case 99: mask = 29; break;
                case 100: mask = 138; break;
                case 101: mask = 95; break;
                case 102: mask = 36; break;
                case 103: mask = 16; break;
                case 104: mask = 145; break;
                case 105: mask = 80; break;
                case 106: mask = 207; break;
                case 107: mask = 81; break;
                case 108: mask = 105; break;
                case 109: mask = 222; break;
                case 110: mask = 76; break;
                case 111: mask = 68; break;
                case 112: mask = 66; break;
                case 113: mask = 189; break;
                case 114: mask = 50; break;
                case 115: mask = 87; break;
                case 116: mask = 171; break;
                case 117: mask = 133; break;
                case 118: mask = 204; break;
                case 119: mask = 120; break;
                case 120: mask = 72; break;
                case 121: mask = 37; break;
                case 122: mask = 84; break;
                case 123: mask = 155; break;
                case 124: mask = 20; break;
                case 125: mask = 202; break;
                case 126: mask = 67; break;
                case 127: mask = 92; break;
                case 128: mask = 126; break;
                case 129: mask = 232; break;
                case 130: mask = 160; break;
                case 131: mask = 245; break;
                case 132: mask = 115; break;
                case 133: mask = 86; break;
                case 134: mask = 162; break;
                case 135: mask = 218; break;
                case 136: mask = 170; break;
                case 137: mask = 7; break;
                case 138: mask = 52; break;
                case 139: mask = 82; break;
                case 140: mask = 114; break;
                case 141: mask = 241; break;
                case 142: mask = 1; break;
                case 143: mask = 199; break;
                case 144: mask = 121; break;
                case 145: mask = 182; break;
                case 146: mask = 94; break;
                case 147: mask = 21; break;
                case 148: mask = 111; break;
                case 149: mask = 254; break;
                case 150: mask = 19; break;
                case 151: mask = 194; break;
                case 152: mask = 56; break;
                case 153: mask = 39; break;
                case 154: mask = 90; break;
                case 155: mask = 217; break;
                case 156: mask = 106; break;
                case 157: mask = 159; break;
                case 158: mask = 113; break;
                case 159: mask = 91; break;
                case 160: mask = 230; break;
                case 161: mask = 104; break;
                case 162: mask = 8; break;
                case 163: mask = 240; break;
                case 164: mask = 70; break;
                case 165: mask = 129; break;
                case 166: mask = 213; break;
                case 167: mask = 2; break;
                case 168: mask = 123; break;
                case 169: mask = 83; break;
                case 170: mask = 58; break;
                case 171: mask = 141; break;
                case 172: mask = 153; break;
                case 173: mask = 11; break;
                case 174: mask = 192; break;
                case 175: mask = 46; break;
                case 176: mask = 22; break;
                case 177: mask = 97; break;
                case 178: mask = 137; break;
                case 179: mask = 77; break;
                case 180: mask = 252; break;
                case 181: mask = 146; break;
                case 182: mask = 79; break;
                case 183: mask = 85; break;
                case 184: mask = 211; break;
                case 185: mask = 125; break;
                case 186: mask = 188; break;
                case 187: mask = 210; break;
                case 188: mask = 40; break;
                case 189: mask = 48; break;
                case 190: mask = 93; break;
                case 191: mask = 88; break;
                case 192: mask = 117; break;
                case 193: mask = 169; break;
                case 194: mask = 235; break;
                case 195: mask = 233; break;
                case 196: mask = 237; break;
                case 197: mask = 61; break;
                case 198: mask = 151; break;
                case 199: mask = 73; break;
                case 200: mask = 165; break;
                case 201: mask = 144; break;
                case 202: mask = 131; break;
                case 203: mask = 42; break;
                case 204: mask = 124; break;
                case 205: mask = 242; break;
                case 206: mask = 156; break;
                case 207: mask = 18; break;
                case 208: mask = 249; break;
                case 209: mask = 24; break;
                case 210: mask = 174; break;
                case 211: mask = 239; break;
                case 212: mask = 54; break;
                case 213: mask = 201; break;
                case 214: mask = 229; break;
                case 215: mask = 0; break;
                case 216: mask = 191; break;
                case 217: mask = 247; break;
                case 218: mask = 244; break;
                case 219: mask = 118; break;
                case 220: mask = 49; break;
                case 221: mask = 250; break;
                case 222: mask = 149; break;
                case 223: mask = 161; break;
                case 224: mask = 193; break;
                case 225: mask = 65; break;
                case 226: mask = 47; break;
                case 227: mask = 23; break;
                case 228: mask = 3; break;
                case 229: mask = 108; break;
                case 230: mask = 6; break;
                case 231: mask = 152; break;
                case 232: mask = 75; break;
                case 233: mask = 130; break;
                case 234: mask = 55; break;
                case 235: mask = 136; break;
                case 236: mask = 175; break;
                case 237: mask = 178; break;
                case 238: mask = 27; break;
                case 239: mask = 208; break;
                case 240: mask = 251; break;
                case 241: mask = 206; break;
                case 242: mask = 173; break;
                case 243: mask = 35; break;
                case 244: mask = 5; break;
                case 245: mask = 45; break;
                case 246: mask = 200; break;
                case 247: mask = 181; break;
                case 248: mask = 99; break;
                case 249: mask = 69; break;
                case 250: mask = 223; break;
                case 251: mask = 220; break;
                case 252: mask = 132; break;
                case 253: mask = 253; break;
                case 254: mask = 127; break;
                default: mask = 63; break;
            }
            int evenKey = (key & 0xff) - mask;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - mask;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            cachedStrings[index] = new String(chars).intern();
        }
        return cachedStrings[index];
    }
 
 
    static {
        String[] table = new String[42];
        int count = 0;
        String data = "\u00a1M\u0006ms\u0083,\u00ad\u0091I~\u0018\u00a0\u00df\u00ef\u00ee\u00ad\u0007\"y@\u0085\u00e1b)\r\u00b31o\u00ae\u00fb\u0012_\u0011\u009d\u00f6\u00b3\u0097W\u0004\u00bf\u008f\u00f9\u00bf\u0005H\u00e9\u0017\u0098\u008f\u0004L\u00b3\u007fu\u0008_X\u00f6\u0087\u00cc3\u00bd1\u000b\u00d5\u000c\u0084\u00db\u00f9\u000b\u009bO.\u00c9\u00ec\u001b\u0096\u00bbImJ\u00b4\u00e9\u00c9\u0089>\u00a4\u001f\u00ac\u00a2\u00afclS7\u008b\u00db\u009c\u00a9\"n\u00e8\u00b3\u001eA\u001a\u000f\u0081[\u00c4P\u0087X\u00f6\u00dad\u00ba\u00b1\u00ba\u00e4\u00e6\u00c7p\u0086\u00fd\u000c.Z\u00c9\u00b8\u00c9b\u00c6\u00ce\u000fw\u00ad\u00dam\u0091\u001a3\u0019\u0011\u00b0\u000f\u00bb\\\u0091\u0087\u0006{\u00fbq)_Q\u001dsSI\u00a8\u0093\u00e1I#{b\u00be\u00f66\u00e3+\u00ae\u00d4\u008e6\u00af5)7\u00e3\u00e4o\u00ee\u000b\u00d1\r\u0016\u00bf\u00c74jF\u0008p\u00db\u001d'\u00ff\u0015\n\u0017~]\u0014\u00eb\u0015\u0088`\u00c1[\u0011\u0010\u00ed0y\u00b5\u0001\u00f4\u00fd\u008aC\u001dY\u00cc\u00e9l\u00ea\u0003 \u00843\u00b7\u00a4L`\u00b2\u0013\u0004dQ6\u00cb\u00fb\u0094\u00ad#\u00ee\u00c8\u00a3\u00ea\u00a8\u00de\u00c4\u008d#W~\u00a8\u00d1\u00e39\u0003R\u00b7b\u0008n\u00d2\u00cf\u0009\u00d9V\u00c1V\u0008\u0003\u00b7b\u00a5l\u00c3w\u00e4\u0006Hk\u000b<\u00c3+\u001edRkg\u00b6S\u00f5v\u00a0\u00f3\u0017\u0086\u00e7\u00e3%z\u00b1b\u00f5\u00f1\u00972\u00b0k\u00f4\u0087\u000b\u00bd{j\u0011\u0016t\u00f0J\u00adg\u00f71\u00f3\u00c0\u0012a.\u00c0!g\u00bb .K\u00e2\u00ab\u00e6\u0081\u00e7/\u00ae\u00e3\u0004\u00c6a\u00e5\u00c1n\u0089\u0096\u009d\u00ac@I\u009a\u00f4!\u00af%\u000b\u00b6\u001c \u0080\u0013Z.N\u0006[\u0000.\u00b8\u001f\u0004\u00bf\u00f0A\u00adX\u00e6\u00f8,\u00a5\u00034L\u0086\u0006&\u0096\u00b4^\u0008\u0005\u0003\u0003\u00ee\u00e7&\u001cQ\u0080\u00e8\u00aa\u00e9nq\u00d3\u001d{\u008f,\u00b9\u00d6\u0000P;\u00c1\u0017L\u00bfr\u00a3f\u009b\u00cd\u00f2\u00f1\u00e0\u00d1\u00dbR+\u00c1Z\u00e3n\u0009:\u00d5\u0017\u00b8\u009f9\u00a8\u00ber#\u00b0\u00d81\u00d9\u009c\u00cf\u00a8\u00e6G\u00da9\u00e1\u00c6\u00015\u00f2\u0017\u0005N\u00de:\u0007\u00c6=\u00c7\u0096u!\u0097\u00f9\u0003\u00ed\u00d9o.\u0015\ra\u0080\u00ef\u0082=\u0015\u001fx\u00f0S\u0011\u00d7\u000f\u00f6!\u00ff\u0001\u0090\u0093X";
        int dataLength = "\u00a1M\u0006ms\u0083,\u00ad\u0091I~\u0018\u00a0\u00df\u00ef\u00ee\u00ad\u0007\"y@\u0085\u00e1b)\r\u00b31o\u00ae\u00fb\u0012_\u0011\u009d\u00f6\u00b3\u0097W\u0004\u00bf\u008f\u00f9\u00bf\u0005H\u00e9\u0017\u0098\u008f\u0004L\u00b3\u007fu\u0008_X\u00f6\u0087\u00cc3\u00bd1\u000b\u00d5\u000c\u0084\u00db\u00f9\u000b\u009bO.\u00c9\u00ec\u001b\u0096\u00bbImJ\u00b4\u00e9\u00c9\u0089>\u00a4\u001f\u00ac\u00a2\u00afclS7\u008b\u00db\u009c\u00a9\"n\u00e8\u00b3\u001eA\u001a\u000f\u0081[\u00c4P\u0087X\u00f6\u00dad\u00ba\u00b1\u00ba\u00e4\u00e6\u00c7p\u0086\u00fd\u000c.Z\u00c9\u00b8\u00c9b\u00c6\u00ce\u000fw\u00ad\u00dam\u0091\u001a3\u0019\u0011\u00b0\u000f\u00bb\\\u0091\u0087\u0006{\u00fbq)_Q\u001dsSI\u00a8\u0093\u00e1I#{b\u00be\u00f66\u00e3+\u00ae\u00d4\u008e6\u00af5)7\u00e3\u00e4o\u00ee\u000b\u00d1\r\u0016\u00bf\u00c74jF\u0008p\u00db\u001d'\u00ff\u0015\n\u0017~]\u0014\u00eb\u0015\u0088`\u00c1[\u0011\u0010\u00ed0y\u00b5\u0001\u00f4\u00fd\u008aC\u001dY\u00cc\u00e9l\u00ea\u0003 \u00843\u00b7\u00a4L`\u00b2\u0013\u0004dQ6\u00cb\u00fb\u0094\u00ad#\u00ee\u00c8\u00a3\u00ea\u00a8\u00de\u00c4\u008d#W~\u00a8\u00d1\u00e39\u0003R\u00b7b\u0008n\u00d2\u00cf\u0009\u00d9V\u00c1V\u0008\u0003\u00b7b\u00a5l\u00c3w\u00e4\u0006Hk\u000b<\u00c3+\u001edRkg\u00b6S\u00f5v\u00a0\u00f3\u0017\u0086\u00e7\u00e3%z\u00b1b\u00f5\u00f1\u00972\u00b0k\u00f4\u0087\u000b\u00bd{j\u0011\u0016t\u00f0J\u00adg\u00f71\u00f3\u00c0\u0012a.\u00c0!g\u00bb .K\u00e2\u00ab\u00e6\u0081\u00e7/\u00ae\u00e3\u0004\u00c6a\u00e5\u00c1n\u0089\u0096\u009d\u00ac@I\u009a\u00f4!\u00af%\u000b\u00b6\u001c \u0080\u0013Z.N\u0006[\u0000.\u00b8\u001f\u0004\u00bf\u00f0A\u00adX\u00e6\u00f8,\u00a5\u00034L\u0086\u0006&\u0096\u00b4^\u0008\u0005\u0003\u0003\u00ee\u00e7&\u001cQ\u0080\u00e8\u00aa\u00e9nq\u00d3\u001d{\u008f,\u00b9\u00d6\u0000P;\u00c1\u0017L\u00bfr\u00a3f\u009b\u00cd\u00f2\u00f1\u00e0\u00d1\u00dbR+\u00c1Z\u00e3n\u0009:\u00d5\u0017\u00b8\u009f9\u00a8\u00ber#\u00b0\u00d81\u00d9\u009c\u00cf\u00a8\u00e6G\u00da9\u00e1\u00c6\u00015\u00f2\u0017\u0005N\u00de:\u0007\u00c6=\u00c7\u0096u!\u0097\u00f9\u0003\u00ed\u00d9o.\u0015\ra\u0080\u00ef\u0082=\u0015\u001fx\u00f0S\u0011\u00d7\u000f\u00f6!\u00ff\u0001\u0090\u0093X".length();
        int length = 17;
        int looper = -1;
        boolean lastPart = false;
        while (true) {
            looper += 1;
            char[] chars = data.substring(looper, looper + length).toCharArray();

            // o primeiro caractere e sempre processado
            int position = 0;
            do {
                int xored;
                switch (position % 7) {
                    case 0:
                        xored = 0x3a; break;
                    case 1:
                        xored = 0x72; break;
                    case 2:
                        xored = 0x3f; break;
                    case 3:
                        xored = 0x30; break;
                    case 4:
                        xored = 0x20; break;
                    case 5:
                        xored = 0x5a; break;
                    default:
                        xored = 0x6c; break;
                }
                chars[position] = (char) (chars[position] ^ xored);
                position++;
            } while (position < chars.length);

            table[count++] = new String(chars).intern();

            if ((looper += length) < dataLength) {
                length = data.charAt(looper);
            } else if (!lastPart) {
                data = "/ \u00ccV\u00c8\u00b2\u00f5M\u00b7W\u0002\u0089\u000b\u00c3\u000b\u0008\u00fe\u00f0\u0007\u00b1L\u00ea\u00eaC\u00abk\u0008\u00eb\u00e8wW\u0085\u00abVy%\u0097\u00da\u00d5\u0099\u0000\u00c7;\u00e75\u00faw\u00e5\u000f\u0081\u000c\u00e20\u0007\u00aa\u009e\u00a6\u000fD6\u00ba\u00a7\u0006w\u00d8:\u00eb\u00d2\u00e9l\u00b4r\u0014#\u00aa]ri\u00f4\u00d9\u00a5$\u00e6\u0082\r\u00ea@`\u00e5\u00de\r\u0080\rnR\u0011\u00cb\u00fff\u00ceA*\u0011\u0098\u00d3\u00c1\u00c3\u00eam\u0018\u00f6\u0093\u00ff\u00b1m\u00f6\u00e8f\u00c7\u00df\u00a4\u00f4/\u00aa-\u00b4\u00d1\u00cd\u00a5\u00c7\u0014n4\\!r\u008dis\u0097\u009a\u00c9Lk\u008f\u00bcKvT#X\u00d5P\u0016t1R\u00b0\u009d\u00e1\u00d2\u0008\u00c2\u00c4\u00b5\u0001F\u009a\n\u00eb\u008a\u0009\u00d9\u00bb\u00f1|\u00cd\u00fe\u00bc\n\u008a^\u0001\u00c9]\u0017\u00f0roK\n\u00173\u00fc\u00ee\u00ee\u009a\u00fe\u0005\\\u000b";
                dataLength = "/ \u00ccV\u00c8\u00b2\u00f5M\u00b7W\u0002\u0089\u000b\u00c3\u000b\u0008\u00fe\u00f0\u0007\u00b1L\u00ea\u00eaC\u00abk\u0008\u00eb\u00e8wW\u0085\u00abVy%\u0097\u00da\u00d5\u0099\u0000\u00c7;\u00e75\u00faw\u00e5\u000f\u0081\u000c\u00e20\u0007\u00aa\u009e\u00a6\u000fD6\u00ba\u00a7\u0006w\u00d8:\u00eb\u00d2\u00e9l\u00b4r\u0014#\u00aa]ri\u00f4\u00d9\u00a5$\u00e6\u0082\r\u00ea@`\u00e5\u00de\r\u0080\rnR\u0011\u00cb\u00fff\u00ceA*\u0011\u0098\u00d3\u00c1\u00c3\u00eam\u0018\u00f6\u0093\u00ff\u00b1m\u00f6\u00e8f\u00c7\u00df\u00a4\u00f4/\u00aa-\u00b4\u00d1\u00cd\u00a5\u00c7\u0014n4\\!r\u008dis\u0097\u009a\u00c9Lk\u008f\u00bcKvT#X\u00d5P\u0016t1R\u00b0\u009d\u00e1\u00d2\u0008\u00c2\u00c4\u00b5\u0001F\u009a\n\u00eb\u008a\u0009\u00d9\u00bb\u00f1|\u00cd\u00fe\u00bc\n\u008a^\u0001\u00c9]\u0017\u00f0roK\n\u00173\u00fc\u00ee\u00ee\u009a\u00fe\u0005\\\u000b".length();
                length = 14;
                looper = -1;
                lastPart = true;
            } else {
                break;
            }
        }

        encryptedStrings = table;
        cachedStrings = new String[42];

        STA_TESOURO_CER = decrypt(21100, 1778);
        REPOSITORIO_DADOS_CER = decrypt(21095, -22997);
        TESOURO_SERPRO_CER = decrypt(21068, 2406);
        SESSION_HOST_PORT = decrypt(21090, -31484);
        CONTRATOS_COMPRASNET_CER = decrypt(21103, 13297);
        SESSION_QUIETMODE = decrypt(21115, 1570);
        SESSION_HOST = decrypt(21101, 13217);
        CERTIFICADO_SENHA = decrypt(21119, 26565);
        ACESSO_SERPRO_CER = decrypt(21061, 26087);
        SIOP_PLANEJAMENTO_CER = decrypt(21071, 3002);
        ACESSO_SERPRO_JS = decrypt(21104, 26629);
        PORTAL_TRANSPARENCIA_CER = decrypt(21066, -20551);
        CERTIFICADO_HOD = decrypt(21109, -3396);
        logger = LogManager.getLogger(Certificado.class);
        instancia = new Certificado();
    }
    private static final String[] encryptedStrings;
    private static final String[] cachedStrings;

}//Class
