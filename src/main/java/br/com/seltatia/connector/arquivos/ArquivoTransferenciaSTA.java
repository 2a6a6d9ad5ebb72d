package br.com.seltatia.connector.arquivos;

/*
 * ArquivoTransferenciaSTA
 *   Arquivo a ser transferido da STA: o prefixo escolhe os arquivos,
 * a data e a hora trazem o inicio e o fim do periodo.
 */

public class ArquivoTransferenciaSTA extends ArquivoTransferencia {
}
