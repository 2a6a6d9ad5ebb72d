package br.com.seltatia.connector.api;

/**
 * Observador dos eventos de uma transferencia. Implementado por quem usa os
 * conectores e entregue a eles por setTransferencia ou defineParametros.
 */
public interface TransferenciaAPI {

	/** O arquivo entrou na fila de transferencia */
	void registraArquivoObservador(String arquivo);

	/** Comecou a transferencia do arquivo */
	void sucessoInicioArquivoObservador(String arquivo);

	/** O arquivo foi transferido */
	void sucessoArquivoObservador(String arquivo);

	/** O arquivo solicitado foi transferido como arquivoGravado */
	void sucessoArquivoObservador(String arquivo, String arquivoGravado);

	/** A transferencia do arquivo falhou */
	void erroArquivoObservador(String arquivo, String mensagem);

	/** O arquivo nao foi encontrado ou veio vazio */
	void avisoArquivoObservador(String arquivo);

	/** Tamanho final do arquivo gravado */
	void tamanhoArquivoObservador(String tamanho);

	/** Inicio do progresso, com o total esperado */
	void inicioProgressoArquivoObservador(int total);

	/** Avanco do progresso na quantidade informada */
	void atualizaProgressoArquivoObservador(int quantidade);

	/** Avanco do progresso em um passo */
	void atualizaProgressoArquivoObservador();

	/** O progresso atingiu o total */
	void totalProgressoArquivoObservador();

	/** Fim do progresso */
	void fimProgressoArquivoObservador();

	/** Inicio da conexao, com a mensagem a exibir */
	void inicioProgressoConexaoObservador(String mensagem);

	/** Inicio da conexao, com a mensagem a exibir e o total de passos */
	void inicioProgressoConexaoObservador(String mensagem, int total);
}
